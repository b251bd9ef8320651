/*
 * Builds a simple screen in code: a vertical LinearLayout inside a ScrollView attached to the
 * parent. The helpers append text, clickable items, edit fields, buttons and fragment frames in
 * call order, and each returns its view for further setup. required() validates fields, and
 * clear() empties the column so it can be rebuilt.
 */
package com.fendadex.microid.corebase;

import android.content.Context;
import android.text.InputType;
import android.view.*;
import android.widget.*;

public class Form {

  private final Context context;
  private final LinearLayout column;

  public Form(ViewGroup parent) {
    context = parent.getContext();
    column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    // Padding values are in pixels.
    column.setPadding(32, 24, 32, 24);
    ScrollView scroll = new ScrollView(context);
    scroll.addView(column);
    // Views added later still appear, because they go into the column already inside this scroll
    // view.
    parent.addView(scroll);
  }

  public <V extends View> V add(V view) {
    column.addView(view);
    return view;
  }

  public TextView text(CharSequence text) {
    TextView view = add(new TextView(context));
    view.setText(text);
    view.setTextSize(16);
    view.setPadding(0, 12, 0, 12);
    return view;
  }

  public TextView item(CharSequence text, View.OnClickListener listener) {
    TextView view = text(text);
    view.setOnClickListener(listener);
    view.setBackgroundColor(0xFFEEEEEE);
    return view;
  }

  public EditText field(String hint, int inputType) {
    EditText view = add(new EditText(context));
    view.setHint(hint);
    view.setInputType(inputType);
    return view;
  }

  public EditText field(String hint) {
    return field(hint, InputType.TYPE_CLASS_TEXT);
  }

  public Button button(String text, View.OnClickListener listener) {
    Button view = add(new Button(context));
    view.setText(text);
    view.setOnClickListener(listener);
    return view;
  }

  public FrameLayout frame() {
    FrameLayout view = add(new FrameLayout(context));
    // A fragment transaction finds its container by id, so each frame gets a fresh id from
    // generateViewId.
    view.setId(View.generateViewId());
    return view;
  }

  /** The fields' texts, or null when one is empty, which is then named to the user. */
  public String[] required(EditText... fields) {
    // Checks fields in argument order and stops at the first empty one, so only that field is
    // named. Input is trimmed first, so spaces alone count as empty. Example: name filled and
    // mobile blank gives a toast naming the mobile field's hint, and null is returned.
    String[] values = new String[fields.length];
    for (int i = 0; i < fields.length; i++) {
      values[i] = fields[i].getText().toString().trim();
      if (values[i].isEmpty()) {
        Toast.makeText(context, "Fill in " + fields[i].getHint(), Toast.LENGTH_LONG).show();
        return null;
      }
    }
    return values;
  }

  public void clear() {
    // Removes every child but keeps the column and its scroll view, so the same Form can be filled
    // again.
    column.removeAllViews();
  }
}
