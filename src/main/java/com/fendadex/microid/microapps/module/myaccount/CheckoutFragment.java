/*
 * Specialises the shared recharge-review fragment for this app. get stores the RechargeRequest as
 * a parcelable argument, and the overrides supply injection and the website address.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.microapps.App;

public class CheckoutFragment extends AbsCheckoutFragment {

    public static CheckoutFragment get(RechargeRequest request) {
        CheckoutFragment fragment = new CheckoutFragment();
        Bundle args = new Bundle();
        // Arguments are kept when the system re-creates a fragment, unlike constructor parameters,
        // so the request stays available under "intent_recharge_request".
        args.putParcelable("intent_recharge_request", request);
        fragment.setArguments(args);
        return fragment;
    }
    @Override protected void initDependencies() {
        // The base class's own setup runs first, then this fragment is injected through the app
        // component.
        super.initDependencies();
        App.get(getContext())
                .getComponent()
                .inject(this);
    }

    @Override public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("https://www.coachline.example/");
    }
}
