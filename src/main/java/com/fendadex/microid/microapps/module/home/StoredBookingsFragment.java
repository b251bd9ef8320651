package com.fendadex.microid.microapps.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.VoucherBooking;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.App;

import java.util.Locale;

/**
 * The bookings or the vouchers kept on this device, newest first.
 */
public class StoredBookingsFragment extends ViewStateFragment {

  public static StoredBookingsFragment newInstance(boolean vouchers) {
    StoredBookingsFragment fragment = new StoredBookingsFragment();
    Bundle args = new Bundle();
    args.putBoolean("arg_vouchers", vouchers);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = newForm();
    BookingApi bookingApi = App.get(getContext()).getComponent().bookingApi();
    if (getArguments().getBoolean("arg_vouchers")) {
      load(bookingApi.getStoredVouchers(), vouchers -> {
        form.text(vouchers.isEmpty() ? "No vouchers on this device" : vouchers.size() + " vouchers");
        for (VoucherBooking voucher : vouchers) {
          form.text(String.format(Locale.US, "Voucher %s\n%s to %s, %s x %d", voucher.voucherNo, voucher.voucher.trip.boardingPoint().name,
              voucher.voucher.trip.destinationPoint().name, voucher.voucher.bus.name, voucher.voucher.count));
        }
      });
    } else {
      load(bookingApi.getStoredBookings(), bookings -> {
        form.text(bookings.isEmpty() ? "No bookings on this device" : bookings.size() + " bookings");
        for (BusBooking booking : bookings) {
          form.item("PNR " + booking.pnr + ": " + booking.details.route.from + " to " + booking.details.route.to,
              v -> new AlertDialog.Builder(getContext()).setMessage(booking.details.toString()).show());
        }
      });
    }
    return root;
  }
}
