package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import com.fendadex.microid.coreapi.local.dao.Dao;

import rx.functions.Func1;

public class PastPassengerHistory {

  public String name;
  public int age;
  public String gender;

  public static Func1<Cursor, PastPassengerHistory> mapper() {
    return Dao.json(PastPassengerHistory.class);
  }
}
