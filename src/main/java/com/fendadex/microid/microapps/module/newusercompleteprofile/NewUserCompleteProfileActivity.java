/*
 * Collects a new user's name and email, saves them on the server under the session mobile, stores
 * the returned user, and returns RESULT_OK to the caller.
 */
package com.fendadex.microid.microapps.module.newusercompleteprofile;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.microapps.App;

public class NewUserCompleteProfileActivity extends FormActivity {

  public static void start(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, NewUserCompleteProfileActivity.class), requestCode);
  }

  @Override protected void onReady() {
    setTitle("Complete your profile");
    EditText etName = form.field("Name");
    EditText etEmail = form.field("Email", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    form.button("Save", v -> {
      String name = etName.getText().toString().trim();
      String email = etEmail.getText().toString().trim();
      // Both values are trimmed first; a blank name is refused, and the email only needs an @
      // sign, so "a@b" passes and "ab" does not.
      if (name.isEmpty() || !email.contains("@")) {
        showToast("Enter your name and a valid email");
        return;
      }
      SharedPreferenceAPI session = App.get(this).getComponent().sharedPreferenceAPI();
      load(App.get(this).getComponent().microsite().updateProfile(session.getMobile(), name, email), user -> {
        // Logging in again with the reply replaces the stored profile, so the caller sees the new
        // name.
        session.login(user);
        setResult(RESULT_OK);
        finish();
      });
    });
  }
}
