/*
 * Base class for the parcelable models. It writes the whole object as one Gson JSON string and
 * reads it back by class, so a subclass needs only a CREATOR from creator() and no parcel code of
 * its own.
 */
package com.fendadex.microid.coreapi.model;

import android.os.*;

import com.google.gson.Gson;

import java.lang.reflect.Array;

public abstract class Model implements Parcelable {

  private static final Gson GSON = new Gson();

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Gson uses the object's runtime class, so subclass fields are included.
    dest.writeString(GSON.toJson(this));
  }

  protected static <T> Creator<T> creator(Class<T> type) {
    return new Creator<T>() {
      @Override public T createFromParcel(Parcel source) {
        // The class given to creator decides what is built, so each subclass must pass its own
        // class.
        return GSON.fromJson(source.readString(), type);
      }

      @SuppressWarnings("unchecked")
      @Override public T[] newArray(int size) {
        // Array.newInstance makes a real array of the type, so the cast holds at runtime.
        return (T[]) Array.newInstance(type, size);
      }
    };
  }
}
