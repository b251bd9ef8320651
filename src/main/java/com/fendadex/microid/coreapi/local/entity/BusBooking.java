/*
 * Booking record as saved locally. Its mapper parses a row's JSON into a BusBooking, so fields
 * saved from a BookingDetails come back under the same names.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.model.BookingDetails;

import rx.functions.Func1;

public class BusBooking extends BookingDetails {

  public static Func1<Cursor, BusBooking> mapper() {
    return Dao.json(BusBooking.class);
  }
}
