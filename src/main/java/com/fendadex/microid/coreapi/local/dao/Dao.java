package com.fendadex.microid.coreapi.local.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class Dao<T> {

  private final BriteDatabase database;
  private final String table;
  private final Func1<Cursor, T> mapper;

  public Dao(BriteDatabase database, String table, Func1<Cursor, T> mapper) {
    this.database = database;
    this.table = table;
    this.mapper = mapper;
  }

  public Observable<List<T>> getAll() {
    return database.createQuery(table, "SELECT * FROM " + table + " ORDER BY _id DESC").mapToList(mapper).first();
  }

  public long insert(ContentValues values) {
    return database.insert(table, values);
  }

  public void replaceAll(List<ContentValues> rows) {
    BriteDatabase.Transaction transaction = database.newTransaction();
    try {
      database.delete(table, null);
      for (ContentValues row : rows) {
        database.insert(table, row);
      }
      transaction.markSuccessful();
    } finally {
      transaction.end();
    }
  }
}
