package com.fendadex.microid.coreapi.local.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.fendadex.microid.coreapi.model.City;
import com.google.gson.Gson;

import rx.functions.Func1;

public class CityPairTable {

  private static final Gson GSON = new Gson();

  public City from;
  public City to;

  public static Func1<Cursor, CityPairTable> mapper() {
    return c -> {
      CityPairTable e = new CityPairTable();
      e.from = GSON.fromJson(c.getString(c.getColumnIndexOrThrow("from_city")), City.class);
      e.to = GSON.fromJson(c.getString(c.getColumnIndexOrThrow("to_city")), City.class);
      return e;
    };
  }

  public ContentValues values() {
    ContentValues values = new ContentValues();
    values.put("from_city", GSON.toJson(from));
    values.put("to_city", GSON.toJson(to));
    return values;
  }
}
