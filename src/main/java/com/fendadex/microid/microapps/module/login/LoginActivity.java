/*
 * Logs a user in by mobile number and one-time code, returning RESULT_OK to the caller when done.
 * A supplied mobile skips the number form and sends the code at once; otherwise the user types the
 * number. After the code is verified, the session is stored. A user without a name must first
 * complete a profile, whose success then finishes this screen through onActivityResult.
 */
package com.fendadex.microid.microapps.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.remote.TokenService;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.newusercompleteprofile.NewUserCompleteProfileActivity;

public class LoginActivity extends FormActivity {

  /**
   * Read from the extras; null when start was given no mobile, which brings up the number form.
   */
  private String mobile;

  public static void start(Activity activity, int requestCode, String mobile) {
    activity.startActivityForResult(new Intent(activity, LoginActivity.class).putExtra("intent_mobile", mobile), requestCode);
  }

  @Override protected void initIntentExtras(Bundle bundle) {
    mobile = bundle.getString("intent_mobile");
  }

  @Override protected void onReady() {
    setTitle("Login");
    if (mobile != null) {
      sendOtp(mobile);
      // Returning here skips the manual entry form, since the number is already known.
      return;
    }
    EditText etMobile = form.field("Mobile number", InputType.TYPE_CLASS_PHONE);
    form.button("Send code", v -> sendOtp(etMobile.getText().toString()));
  }

  private void sendOtp(String number) {
    TokenService tokenService = App.get(this).getComponent().tokenService();
    load(tokenService.sendOtp(number), result -> {
      // On failure the form is left as it is, so the user can try again.
      if (!result.success) {
        showToast(result.message);
        return;
      }
      // The number form is swapped for the code form only after the server confirms the code was
      // sent.
      form.clear();
      form.text("Enter the code sent to " + number);
      EditText etOtp = form.field("Code", InputType.TYPE_CLASS_NUMBER);
      form.button("Verify", v -> load(tokenService.verifyOtp(number, etOtp.getText().toString()), user -> {
        if (!user.success) {
          showToast(user.message);
          return;
        }
        SharedPreferenceAPI session = App.get(this).getComponent().sharedPreferenceAPI();
        session.login(user);
        session.setNeedStartHomeActivity(true);
        // A null name marks a new user; request code 1 brings the profile result back to
        // onActivityResult.
        if (user.name == null) {
          NewUserCompleteProfileActivity.start(this, 1);
        } else {
          setResult(RESULT_OK);
          finish();
        }
      }));
    });
  }

  /** A new user's profile, once completed, ends the login. */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }
}
