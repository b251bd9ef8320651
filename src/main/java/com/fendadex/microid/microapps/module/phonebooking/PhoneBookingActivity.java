package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.corebase.FormActivity;

public class PhoneBookingActivity extends FormActivity {

  public static void start(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, PhoneBookingActivity.class).putExtra("intent_req_code", requestCode), requestCode);
  }
}
