package com.fendadex.microid.coreapi.local.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.google.gson.Gson;

import rx.functions.Func1;

public class BusBooking {

  private static final Gson GSON = new Gson();

  public String pnr;
  public BookingDetails details;

  public static Func1<Cursor, BusBooking> mapper() {
    return c -> {
      BusBooking e = new BusBooking();
      e.pnr = c.getString(c.getColumnIndexOrThrow("pnr"));
      e.details = GSON.fromJson(c.getString(c.getColumnIndexOrThrow("data")), BookingDetails.class);
      return e;
    };
  }

  public ContentValues values() {
    ContentValues values = new ContentValues();
    values.put("pnr", pnr);
    values.put("data", GSON.toJson(details));
    return values;
  }
}
