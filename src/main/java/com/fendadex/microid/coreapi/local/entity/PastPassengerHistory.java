package com.fendadex.microid.coreapi.local.entity;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public class PastPassengerHistory {

  public String name;
  public int age;
  public String gender;

  public static Func1<Cursor, PastPassengerHistory> mapper() {
    return c -> {
      PastPassengerHistory e = new PastPassengerHistory();
      e.name = c.getString(c.getColumnIndexOrThrow("name"));
      e.age = c.getInt(c.getColumnIndexOrThrow("age"));
      e.gender = c.getString(c.getColumnIndexOrThrow("gender"));
      return e;
    };
  }

  public ContentValues values() {
    ContentValues values = new ContentValues();
    values.put("name", name);
    values.put("age", age);
    values.put("gender", gender);
    return values;
  }
}
