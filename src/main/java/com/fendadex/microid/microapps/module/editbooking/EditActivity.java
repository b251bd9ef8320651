/*
 * Opens the booking edit screen, giving it the PNR as the "intent_pnr_no" extra of a new intent.
 */
package com.fendadex.microid.microapps.module.editbooking;

import android.content.*;

import com.fendadex.microid.corebase.FormActivity;

public class EditActivity extends FormActivity {

  public static void start(Context context, String pnr) {
    context.startActivity(new Intent(context, EditActivity.class).putExtra("intent_pnr_no", pnr));
  }
}
