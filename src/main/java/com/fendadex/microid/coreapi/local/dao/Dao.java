/*
 * Generic SQLBrite table access. Each row is a key plus the Gson JSON of an object, and rows are
 * read back through a Cursor mapper, usually the one from json(), which parses the data column
 * into the given class.
 */
package com.fendadex.microid.coreapi.local.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class Dao<T> {

  private static final Gson GSON = new Gson();

  private final BriteDatabase database;
  private final String table;
  private final Func1<Cursor, T> mapper;

  public Dao(BriteDatabase database, String table, Func1<Cursor, T> mapper) {
    this.database = database;
    this.table = table;
    this.mapper = mapper;
  }

  public static <E> Func1<Cursor, E> json(Class<E> type) {
    // getColumnIndexOrThrow throws IllegalArgumentException if the query has no data column.
    return cursor -> GSON.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("data")), type);
  }

  /** The rows, newest first. */
  public Observable<List<T>> getAll() {
    // first() takes the query's initial result and completes, so subscribers get one snapshot and
    // no updates after later inserts.
    return database.createQuery(table, "SELECT * FROM " + table + " ORDER BY _id DESC").mapToList(mapper).first();
  }

  public void insert(String key, Object row) {
    ContentValues values = new ContentValues();
    values.put("key", key);
    // The whole object goes into data, and the key column alone decides whether an old row is
    // replaced.
    values.put("data", GSON.toJson(row));
    database.insert(table, values);
  }
}
