/*
 * Voucher booking row with no fields of its own, built by its mapper from a row's JSON data.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import com.fendadex.microid.coreapi.local.dao.Dao;

import rx.functions.Func1;

public class VoucherBooking {

  public static Func1<Cursor, VoucherBooking> mapper() {
    return Dao.json(VoucherBooking.class);
  }
}
