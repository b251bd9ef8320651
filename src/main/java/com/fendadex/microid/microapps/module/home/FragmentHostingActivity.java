/*
 * Shows one home-menu section inside a single form screen, picked by the HomeContent value in the
 * launching intent. onReady switches on that value. It either embeds a fragment or builds fields
 * and buttons on the shared form. Server calls go through load, whose callback fills the form with
 * the reply. Booking lookups and stored bookings both end in showTicket. The account section leads
 * through CheckoutFragment back into onRechargeOrdered, which hands the gateway details to the
 * recharge checkout screen.
 */
package com.fendadex.microid.microapps.module.home;

import android.content.*;
import android.text.InputType;
import android.widget.EditText;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.coreui.viewbooking.GPSJob;
import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.di.component.ApplicationComponent;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.contactus.ContactUsFragment;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.myaccount.*;

import java.util.Locale;

public class FragmentHostingActivity extends FormActivity implements AbsCheckoutFragment.RechargeListener {

  /**
   * Set at the start of onReady; the click handlers and showAccount read it later, so none of them
   * may run before onReady.
   */
  private ApplicationComponent component;

  public static void start(Context context, HomeContent homeContent) {
    context.startActivity(new Intent(context, FragmentHostingActivity.class).putExtra("intent_home_content", homeContent));
  }

  @Override protected void onReady() {
    // start puts this extra; if it is absent, content is null and content.title() throws.
    HomeContent content = (HomeContent) getIntent().getSerializableExtra("intent_home_content");
    setTitle(content.title());
    component = App.get(this).getComponent();
    // VoucherBookings has no case here, so that value leaves only the title on screen.
    switch (content) {
      case AboutUs:
        showInForm(AboutUsFragment.newInstance());
        break;
      case ContactUs:
        showInForm(ContactUsFragment.newInstance());
        break;
      case Feedback:
        EditText etMobile = form.field("Mobile", InputType.TYPE_CLASS_PHONE);
        EditText etMessage = form.field("Your feedback", InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        form.button("Send", v -> {
          // A blank or whitespace-only message stops the request; the mobile text is sent as
          // typed, without trimming.
          if (etMessage.getText().toString().trim().isEmpty()) {
            showToast("Write your feedback first");
          } else {
            load(component.microsite().sendFeedback(etMobile.getText().toString(), etMessage.getText().toString()), result -> {
              showToast(result.message);
              // After a reply the message field is emptied, so a second tap hits the empty check
              // instead of sending the same text again; the mobile stays filled in.
              etMessage.setText("");
            });
          }
        });
        break;
      case MyAccount:
        showAccount(component.sharedPreferenceAPI());
        break;
      // Both cases share one lookup form; after the reply, the captured content value decides
      // whether to open cancellation or show the ticket here.
      case CancelBooking:
      case ViewBooking:
        EditText etPnr = form.field("PNR");
        EditText etBookedWith = form.field("Mobile booked with", InputType.TYPE_CLASS_PHONE);
        form.button("Find booking", v -> load(component.bookingApi().getTicket(etPnr.getText().toString().trim(),
            etBookedWith.getText().toString().trim()), details -> {
          // A reply with a null pnr means nothing matched, so neither cancelling nor viewing goes
          // ahead.
          if (details.pnr == null) {
            showToast("No booking matches this PNR and mobile");
          } else if (content == HomeContent.CancelBooking) {
            CancelBookingActivity.starter(this, details.pnr, details);
          } else {
            // Clearing drops the PNR and mobile fields before showTicket appends the ticket text
            // and tracking button.
            form.clear();
            showTicket(details);
          }
        }));
        break;
      case MyBookings:
        // Bookings come from bookingApi's stored list, not from a lookup form; the empty notice
        // and the rows are appended to the same form.
        load(component.bookingApi().getStoredBookings(), bookings -> {
          if (bookings.isEmpty()) {
            form.text("No bookings on this device yet");
          }
          for (BusBooking booking : bookings) {
            // Each row captures its own booking, so a tap clears the list and shows only that
            // ticket.
            form.item(String.format("PNR %s: %s to %s, %s", booking.pnr, booking.route.from, booking.route.to, booking.route.date), v -> {
              form.clear();
              showTicket(booking);
            });
          }
        });
    }
  }

  /**
   * Appends the ticket's toString text and a tracking button to whatever the form already holds,
   * so callers clear the form first when replacing a view.
   */
  private void showTicket(BookingDetails details) {
    form.text(details.toString());
    form.button("Track my bus", v -> {
      // The URL carries the build-config agent id and this ticket's pnr; GPSJob.schedule receives
      // the whole URL.
      GPSJob.schedule(BuildConfig.BASE_URL + "BusPosition?agentId=" + BuildConfig.AGENT_ID + "&pnr=" + details.pnr);
      showToast("You will be told where your bus is");
    });
  }

  /**
   * Shows the stored profile and a logout button at once; the prepaid card and recharge form
   * follow once the server replies.
   */
  private void showAccount(SharedPreferenceAPI session) {
    form.text(session.getName() + "\n" + session.getMobile() + "\n" + session.getEmail());
    form.button("Logout", v -> {
      // The home-restart flag is set together with logout, as LoginActivity does on login, and
      // then this screen closes.
      session.logout();
      session.setNeedStartHomeActivity(true);
      finish();
    });
    // The card is looked up by the session mobile; nothing about the card appears until this reply
    // arrives.
    load(component.microsite().getPrepaidCard(session.getMobile()), card -> {
      // Locale.US keeps a dot as the decimal mark; a balance of 12.5 shows as 12.50.
      form.text(String.format(Locale.US, "Prepaid card %s\nBalance: %.2f", card.cardNumber, card.balance));
      EditText etAmount = form.field("Recharge amount", InputType.TYPE_CLASS_NUMBER);
      form.button("Recharge", v -> {
        RechargeRequest request = new RechargeRequest();
        request.mobile = session.getMobile();
        // An empty field gives an amount of 0 instead of a parse error; typing 150 gives 150.0.
        request.amount = etAmount.length() == 0 ? 0 : Double.parseDouble(etAmount.getText().toString());
        form.clear();
        // The checkout fragment reports back through onRechargeOrdered, which this activity
        // implements as its RechargeListener.
        showInForm(CheckoutFragment.get(request));
      });
    });
  }

  @Override public void onRechargeOrdered(String gatewayDetails, RechargeRequest request) {
    RechargeCheckoutActivity.start(this, gatewayDetails, request);
  }
}
