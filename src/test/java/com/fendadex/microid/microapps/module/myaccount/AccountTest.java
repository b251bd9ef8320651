/*
 * Robolectric tests of the account flows against the stub server: OTP login followed by profile
 * completion, opening login with a known mobile, card recharge paid through settle, booked
 * tickets, referral sharing and logout. setUp resets the server and takes the app's shared
 * session. logIn puts a user straight into that session without OTP, and recharge drives a whole
 * top-up up to the screen shown after payment.
 */
package com.fendadex.microid.microapps.module.myaccount;

import static com.fendadex.microid.microapps.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.Result;
import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.module.home.*;
import com.fendadex.microid.microapps.module.login.LoginActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

  private StubServer server;
  private SharedPreferenceAPI session;

  @Before public void setUp() throws Exception {
    server = server();
    // The same SharedPreferenceAPI the app's screens use, so the tests can set and check the login
    // state those screens see.
    session = ((App) RuntimeEnvironment.getApplication()).getComponent().sharedPreferenceAPI();
  }

  private void logIn() {
    Result user = new Result();
    user.mobile = "5550111222";
    user.name = "Rina";
    user.email = "rina@mail.example";
    session.login(user);
  }

  @Test public void otpLoginRefusesAWrongCodeThenANewUserCompletesTheProfile() throws Exception {
    HomeActivity home = open(HomeActivity.class, null);
    home.findViewById(R.id.action_account).performClick();
    LoginActivity login = next(home);
    type(login, "Mobile number", "5550999888");
    click(login, "Send code");
    await(() -> find(login, "Code") != null);
    // Types a code that surely differs from the one issued: 1111 if the real code is 0000, else
    // 0000.
    type(login, "Code", "0000".equals(server.otp("5550999888")) ? "1111" : "0000");
    click(login, "Verify");
    await(() -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(session.isLoggedIn());
    type(login, "Code", server.otp("5550999888"));
    click(login, "Verify");
    await(() -> shadowOf(login).peekNextStartedActivity() != null);
    // The intent is peeked before next consumes it, so it can be used later to hand the profile's
    // result back to login.
    Intent profileIntent = shadowOf(login).peekNextStartedActivity();
    Activity profile = next(login);
    click(profile, "Save");
    assertEquals("Enter your name and a valid email", ShadowToast.getTextOfLatestToast());
    type(profile, "Name", "Dewi");
    type(profile, "Email", "dewi@mail.example");
    click(profile, "Save");
    await(profile::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
    // The profile's result is handed to login with receiveResult; login then finishes with
    // RESULT_OK.
    shadowOf(login).receiveResult(profileIntent, Activity.RESULT_OK, null);
    assertTrue(login.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    assertEquals("Dewi", session.getName());
    // The saved profile name is kept, and home is flagged to restart.
    assertTrue(session.isNeedStartHomeActivity());
  }

  @Test public void aGivenMobileGoesStraightToTheCode() throws Exception {
    // An intent_mobile extra skips the number step, and the code is requested at once.
    LoginActivity login = open(LoginActivity.class, new Intent().putExtra("intent_mobile", "5550111222"));
    await(() -> find(login, "Enter the code sent to 5550111222") != null);
    assertNotNull(server.otp("5550111222"));
  }

  private Activity recharge(boolean paid) throws Exception {
    logIn();
    FragmentHostingActivity account = open(FragmentHostingActivity.class, new Intent().putExtra("intent_home_content", HomeContent.MyAccount));
    await(() -> find(account, "Recharge amount") != null);
    assertTrue(texts(account).contains("Balance: 0.00"));
    type(account, "Recharge amount", "500");
    click(account, "Recharge");
    await(() -> find(account, "Pay") != null);
    // A bonus of 25.00 on 500; after payment the balance is 0.00 + 500 + 25.00 = 525.00.
    assertTrue(texts(account).contains("Bonus: 25.00"));
    click(account, "Pay");
    return settle(account, server, paid, "https://www.coachline.example/");
  }

  @Test public void aPaidRechargeShowsTheBalanceWithItsBonus() throws Exception {
    Activity result = recharge(true);
    await(() -> texts(result).contains("New balance: 525.00"));
  }

  @Test public void aFailedRechargeSaysSo() throws Exception {
    Activity result = recharge(false);
    assertTrue(texts(result).contains("your card was not recharged"));
  }

  @Test public void bookedTicketsReferralAndLogout() throws Exception {
    logIn();
    BookedTicketsActivity tickets = open(BookedTicketsActivity.class, null);
    await(() -> texts(tickets).contains("PNR PNR1001 (CONFIRMED)"));
    ReferEarnActivity refer = open(ReferEarnActivity.class, null);
    await(() -> find(refer, "Share") != null);
    click(refer, "Share");
    // The user's referral code appears in the text of the share intent.
    assertTrue(shadowOf(refer).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).contains("REF1222"));
    FragmentHostingActivity account = open(FragmentHostingActivity.class, new Intent().putExtra("intent_home_content", HomeContent.MyAccount));
    click(account, "Logout");
    // Logout clears the login and also flags home to restart.
    assertFalse(session.isLoggedIn());
    assertTrue(session.isNeedStartHomeActivity());
  }
}
