/*
 * Recent search row without fields of its own; its mapper parses a row's JSON data.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import com.fendadex.microid.coreapi.local.dao.Dao;

import rx.functions.Func1;

public class RecentSearch {

  public static Func1<Cursor, RecentSearch> mapper() {
    return Dao.json(RecentSearch.class);
  }
}
