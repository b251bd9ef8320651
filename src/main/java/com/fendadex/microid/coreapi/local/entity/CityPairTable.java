/*
 * Locally stored city pair row with no fields of its own; its mapper reads it from a row's JSON
 * data.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import com.fendadex.microid.coreapi.local.dao.Dao;

import rx.functions.Func1;

public class CityPairTable {

  public static Func1<Cursor, CityPairTable> mapper() {
    return Dao.json(CityPairTable.class);
  }
}
