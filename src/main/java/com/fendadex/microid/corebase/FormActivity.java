/*
 * Base activity that shows the shared form layout. Setting that layout runs the binding, toolbar
 * and Form setup in ViewStateActivity.setContentView.
 */
package com.fendadex.microid.corebase;

import android.os.Bundle;

public abstract class FormActivity extends ViewStateActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_form);
  }
}
