/*
 * Past passenger row with no fields of its own, parsed by its mapper from a row's JSON data.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import com.fendadex.microid.coreapi.local.dao.Dao;

import rx.functions.Func1;

public class PastPassengerHistory {

  public static Func1<Cursor, PastPassengerHistory> mapper() {
    return Dao.json(PastPassengerHistory.class);
  }
}
