/*
 * Creates the local SQLite schema at version 1. There are five tables with one shared layout: an
 * autoincrement id, a unique text key and a JSON data column, which Dao reads and writes.
 */
package com.fendadex.microid.coreapi.local;

import android.content.Context;
import android.database.sqlite.*;

public class BusDbHelper extends SQLiteOpenHelper {

  public BusDbHelper(Context context, String name) {
    super(context, name, null, 1);
  }

  @Override public void onCreate(SQLiteDatabase db) {
    for (String table : new String[]{"recent_search", "bus_booking", "city_pair_table", "past_passenger_history", "voucher_booking"}) {
      // On a duplicate key, ON CONFLICT REPLACE deletes the old row and inserts a new one with a
      // fresh _id. A booking saved again therefore moves to the top of the newest-first list.
      db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT UNIQUE ON CONFLICT REPLACE, data TEXT)");
    }
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
