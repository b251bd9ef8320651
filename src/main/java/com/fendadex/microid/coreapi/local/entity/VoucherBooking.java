package com.fendadex.microid.coreapi.local.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.google.gson.Gson;

import rx.functions.Func1;

public class VoucherBooking {

  private static final Gson GSON = new Gson();

  public String voucherNo;
  public IndoVoucherBookingRequest voucher;

  public static Func1<Cursor, VoucherBooking> mapper() {
    return c -> {
      VoucherBooking e = new VoucherBooking();
      e.voucherNo = c.getString(c.getColumnIndexOrThrow("voucher_no"));
      e.voucher = GSON.fromJson(c.getString(c.getColumnIndexOrThrow("data")), IndoVoucherBookingRequest.class);
      return e;
    };
  }

  public ContentValues values() {
    ContentValues values = new ContentValues();
    values.put("voucher_no", voucherNo);
    values.put("data", GSON.toJson(voucher));
    return values;
  }
}
