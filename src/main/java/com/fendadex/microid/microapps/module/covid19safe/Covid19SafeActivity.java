/*
 * Binds the shared COVID-safe screen to this app. start launches it for a result under the
 * caller's request code, injection comes from the application component, and getPgUrl supplies the
 * page address tagged with an app source parameter.
 */
package com.fendadex.microid.microapps.module.covid19safe;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreui.covid19.AbsCovid19SafeActivity;
import com.fendadex.microid.microapps.App;

public class Covid19SafeActivity extends AbsCovid19SafeActivity {


    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, Covid19SafeActivity.class), requestCode);
    }
    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override protected String getPgUrl() {
        return "http://www.busoperator.example/covidsafe?_src=app";
    }
}
