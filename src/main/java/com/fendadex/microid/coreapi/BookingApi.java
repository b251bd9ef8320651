package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.PaxDetails;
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

  /** The ticket from the server, kept for My Bookings. */
  public Observable<BookingDetails> getTicket(String pnr, int agentId) {
    return inventory.getBooking(pnr, agentId).doOnNext(details -> {
      BusBooking booking = new BusBooking();
      booking.pnr = details.pnr;
      booking.details = details;
      busDataStore.busBooking().put(details.pnr, booking);
    });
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
      busDataStore.pastPassenger().put(pax.name, history);
    }
  }
}
