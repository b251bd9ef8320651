/*
 * Fragment base that calls initDependencies on attach and can build its own Form inside a new
 * FrameLayout. It runs loads through the host activity, so subscriptions share that activity's
 * lifetime and error snackbar.
 */
package com.fendadex.microid.corebase;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import rx.Observable;
import rx.functions.Action1;

public abstract class ViewStateFragment extends Fragment {

  protected Form form;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    initDependencies();
  }

  protected void initDependencies() {
  }

  protected View newForm() {
    FrameLayout root = new FrameLayout(getContext());
    form = new Form(root);
    return root;
  }

  protected ViewStateActivity host() {
    // The cast requires a ViewStateActivity host. getActivity returns null once the fragment is
    // detached.
    return (ViewStateActivity) getActivity();
  }

  protected <T> void load(Observable<T> call, Action1<T> onNext) {
    host().load(call, onNext);
  }
}
