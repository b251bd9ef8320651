/*
 * Starts an external scanner through the SCAN intent and adds each returned code as a text line on
 * the form.
 */
package com.fendadex.microid.coreui.qrscanning;

import android.content.*;

import com.fendadex.microid.corebase.FormActivity;

public class QRCodeScanningListActivityV1 extends FormActivity {

  private static final int REQUEST_SCAN = 1;

  public static void start(Context context) {
    context.startActivity(new Intent(context, QRCodeScanningListActivityV1.class));
  }

  @Override protected void onReady() {
    setTitle("Scanned codes");
    // An app that handles this action must be installed; the request code ties its result back
    // here.
    form.button("Scan a code", v -> startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUEST_SCAN));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled scans and other request codes add nothing, while the codes of successful scans
    // pile up on the form for the life of the activity.
    if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
      form.text(data.getStringExtra("SCAN_RESULT"));
    }
  }
}
