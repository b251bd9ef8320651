package com.fendadex.microid.microapps.di.component;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.coreapi.remote.TokenService;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.bookinginfo.CheckoutReviewFragment;
import com.fendadex.microid.microapps.module.bookinginfo.CheckoutReviewFragmentV2;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.contactus.ContactUsFragment;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyCheckoutActivity;
import com.fendadex.microid.microapps.module.myaccount.CheckoutFragment;
import com.fendadex.microid.microapps.module.myaccount.RechargeCheckoutActivity;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.module.search.SearchFragment;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;
import com.fendadex.microid.microapps.di.module.ApplicationModule;
import com.microapps.bushire.BusHireComponent;
import com.microapps.bushire.BusHireModule;
import com.microapps.cargo.CargoComponent;
import com.microapps.cargo.CargoModule;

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

  BusHireComponent getBusHireComponent(BusHireModule module);

  CargoComponent getCargoComponent(CargoModule module);

  MicrositeService microsite();

  TokenService tokenService();

  SharedPreferenceAPI sharedPreferenceAPI();
}
