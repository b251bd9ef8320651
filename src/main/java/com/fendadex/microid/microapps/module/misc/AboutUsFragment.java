/*
 * Supplies the app-specific pieces of the shared about-us screen: a factory, injection through the
 * application component, and the website address that is passed through WebSiteURLParser.
 */
package com.fendadex.microid.microapps.module.misc;

import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.about.AbsAboutUsFragment;
import com.fendadex.microid.microapps.App;

public class AboutUsFragment extends AbsAboutUsFragment {

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    protected void initDependencies() {
        // getContext() is null until the fragment is attached, so this only works once it is
        // attached.
        App.get(getContext())
                .getComponent()
                .inject(this);
    }

    @Override
    public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("http://www.coachline.example/");
    }
}
