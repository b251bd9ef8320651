package com.fendadex.microid.coreapi.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BusDbHelper extends SQLiteOpenHelper {

  public BusDbHelper(Context context, String name) {
    super(context, name, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE recent_search (_id INTEGER PRIMARY KEY AUTOINCREMENT, from_city TEXT, to_city TEXT, journey_date TEXT, UNIQUE (from_city, to_city) ON CONFLICT REPLACE)");
    db.execSQL("CREATE TABLE bus_booking (_id INTEGER PRIMARY KEY AUTOINCREMENT, pnr TEXT UNIQUE ON CONFLICT REPLACE, data TEXT)");
    db.execSQL("CREATE TABLE city_pair_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, from_city TEXT, to_city TEXT)");
    db.execSQL("CREATE TABLE past_passenger_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE ON CONFLICT REPLACE, age INTEGER, gender TEXT)");
    db.execSQL("CREATE TABLE voucher_booking (_id INTEGER PRIMARY KEY AUTOINCREMENT, voucher_no TEXT UNIQUE ON CONFLICT REPLACE, data TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
