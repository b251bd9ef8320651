package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.local.entity.VoucherBooking;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Result;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.inventory.core.Inventory;

import java.util.List;

import rx.Observable;

/**
 * Bookings, passengers and vouchers: on the server and kept on this device.
 */
public class BookingApi {

  private final BusDataStore busDataStore;
  private final Inventory inventory;
  private final MicrositeService microsite;

  public BookingApi(BusDataStore busDataStore, Inventory inventory, MicrositeService microsite, PreferenceApi preferenceApi, int agentId) {
    this.busDataStore = busDataStore;
    this.inventory = inventory;
    this.microsite = microsite;
  }

  /** The ticket from the server, kept for My Bookings. */
  public Observable<BookingDetails> getTicket(String pnr, int agentId) {
    return inventory.getBooking(pnr, agentId).doOnNext(details -> {
      BusBooking booking = new BusBooking();
      booking.pnr = details.pnr;
      booking.details = details;
      busDataStore.busBooking().insert(booking.values());
    });
  }

  public Observable<List<BusBooking>> getStoredBookings() {
    return busDataStore.busBooking().getAll();
  }

  public Observable<List<PastPassengerHistory>> getPastPassengers() {
    return busDataStore.pastPassenger().getAll();
  }

  public void storePassengers(List<PaxDetails> passengers) {
    for (PaxDetails pax : passengers) {
      PastPassengerHistory history = new PastPassengerHistory();
      history.name = pax.name;
      history.age = pax.age;
      history.gender = pax.gender;
      busDataStore.pastPassenger().insert(history.values());
    }
  }

  /** The paid voucher of the order, kept on this device. */
  public Observable<Result> getVoucher(IndoVoucherBookingRequest request) {
    return microsite.getVoucher(request.orderId).doOnNext(result -> {
      if (result.success) {
        VoucherBooking voucher = new VoucherBooking();
        voucher.voucherNo = result.message;
        voucher.voucher = request;
        busDataStore.voucherBooking().insert(voucher.values());
      }
    });
  }

  public Observable<List<VoucherBooking>> getStoredVouchers() {
    return busDataStore.voucherBooking().getAll();
  }
}
