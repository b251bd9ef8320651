package com.fendadex.microid.coreapi.local.dao;

import android.database.Cursor;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;

import rx.functions.Func1;

/**
 * A table of rows kept as their JSON under a key.
 */
public class Dao<T> {

  private static final Gson GSON = new Gson();

  public Dao(BriteDatabase database, String table, Func1<Cursor, T> mapper) {
  }

  public static <E> Func1<Cursor, E> json(Class<E> type) {
    return cursor -> GSON.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("data")), type);
  }
}
