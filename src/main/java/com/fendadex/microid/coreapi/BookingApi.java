/*
 * Fetches a booking through the inventory and saves each result that has a PNR into the local
 * booking table, keyed by that PNR. getStoredBookings then lists those saved copies without the
 * network.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.inventory.core.Inventory;

import java.util.List;

import rx.Observable;

public class BookingApi {

  private final BusDataStore busDataStore;
  private final Inventory inventory;

  public BookingApi(BusDataStore busDataStore, Inventory inventory, MicrositeService microsite, PreferenceApi preferenceApi, int agentId) {
    this.busDataStore = busDataStore;
    this.inventory = inventory;
  }

  /** The ticket from the server, kept on this device for My Bookings. */
  public Observable<BookingDetails> getTicket(String pnr, String mobile) {
    // doOnNext runs the insert for every emitted item before the subscriber receives it, and it
    // stores the details as JSON.
    return inventory.getBooking(pnr, mobile).doOnNext(details -> {
      // A booking without a PNR has no key, so it is passed on but not saved.
      if (details.pnr != null) {
        busDataStore.busBooking().insert(details.pnr, details);
      }
    });
  }

  /**
   * A single snapshot of saved bookings, newest first.
   */
  public Observable<List<BusBooking>> getStoredBookings() {
    return busDataStore.busBooking().getAll();
  }
}
