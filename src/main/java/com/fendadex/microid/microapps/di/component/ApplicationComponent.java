/*
 * A Dagger singleton component built from ApplicationModule. It injects the listed activities and
 * fragments and creates bus-hire and cargo subcomponents from their modules. It also exposes the
 * microsite, token, preference, booking and inventory objects for direct lookup;
 * ConfirmCancelActivity, for example, reaches the inventory through the app's component.
 */
package com.fendadex.microid.microapps.di.component;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.remote.*;
import com.fendadex.microid.inventory.core.Inventory;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.*;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.contactus.ContactUsFragment;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.modifybooking.*;
import com.fendadex.microid.microapps.module.myaccount.*;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.module.search.SearchFragment;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;
import com.fendadex.microid.microapps.di.module.ApplicationModule;
import com.microapps.bushire.*;
import com.microapps.cargo.*;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

  void inject(HomeActivity target);

  void inject(SearchFragment target);

  void inject(BookingInfoActivity target);

  void inject(CheckoutReviewFragment target);

  void inject(CheckoutReviewFragmentV2 target);

  void inject(CheckoutActivity target);

  void inject(BookingResultActivity target);

  void inject(CancelBookingActivity target);

  void inject(ContactUsFragment target);

  void inject(Covid19SafeActivity target);

  void inject(GalleryActivity target);

  void inject(AboutUsFragment target);

  void inject(ModifyBookingInfoActivity target);

  void inject(ModifyCheckoutActivity target);

  void inject(CheckoutFragment target);

  void inject(RechargeCheckoutActivity target);

  void inject(PhoneBookingCheckoutActivity target);

  void inject(WebViewActivity target);

  /**
   * Subcomponent factories: each takes its module and can use this component's singleton bindings.
   */
  BusHireComponent getBusHireComponent(BusHireModule module);

  CargoComponent getCargoComponent(CargoModule module);

  /**
   * Provision methods let code without field injection fetch these bindings directly from the
   * component.
   */
  MicrositeService microsite();

  TokenService tokenService();

  SharedPreferenceAPI sharedPreferenceAPI();

  BookingApi bookingApi();

  /**
   * ConfirmCancelActivity calls this through App.get(...).getComponent() to run the cancel
   * request.
   */
  Inventory inventory();
}
