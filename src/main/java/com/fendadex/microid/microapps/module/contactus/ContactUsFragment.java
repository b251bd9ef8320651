/*
 * Supplies the shared contact-us screen with its app-specific values. It injects dependencies from
 * the application component, returns the website URL as derived by WebSiteURLParser, and returns
 * the agent ID compiled into BuildConfig.
 */
package com.fendadex.microid.microapps.module.contactus;

import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.contactus.AbsContactUsFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;

public class ContactUsFragment extends AbsContactUsFragment {

   public static ContactUsFragment newInstance() {

      return new ContactUsFragment();
   }

   @Override protected void initDependencies() {
      App.get(getActivity()).getComponent().inject(this);
   }

   /**
    * The value returned is whatever WebSiteURLParser derives from this address, not necessarily
    * the literal itself.
    */
   @Override public String getWebsiteURL() {
      return WebSiteURLParser.getWebsiteURL("http://www.busoperator.example/");
   }

   @Override public int getAgentID() {
      return BuildConfig.AGENT_ID;
   }
}
