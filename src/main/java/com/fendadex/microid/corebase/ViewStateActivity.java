/*
 * Base activity that orders screen setup and runs RxJava loads tied to its lifetime. onCreate
 * passes any intent extras to initIntentExtras and then calls initDependencies. setContentView
 * binds views, installs the toolbar, builds a Form when the layout has a container, and then calls
 * initViews and onReady. load fetches on the io scheduler, delivers on the main thread and shows
 * failures as a snackbar with Retry. onDestroy clears all subscriptions.
 */
package com.fendadex.microid.corebase;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import butterknife.ButterKnife;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class ViewStateActivity extends AppCompatActivity {

  protected Toolbar toolbar;
  protected Form form;
  private final CompositeSubscription subscriptions = new CompositeSubscription();
  private Snackbar error;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getExtras returns null when the intent has none, so initIntentExtras runs only when there is
    // something to read.
    if (getIntent().getExtras() != null) {
      initIntentExtras(getIntent().getExtras());
    }
    initDependencies();
  }

  @Override public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    ButterKnife.bind(this);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // Layouts without a container leave form null, so showInForm can only be used with a layout
    // that has one.
    if (findViewById(R.id.container) != null) {
      form = new Form(findViewById(R.id.container));
    }
    initViews();
    // initViews and onReady run inside setContentView. Fields they use must be ready before it is
    // called, and calling it twice runs them twice.
    onReady();
  }

  protected void initIntentExtras(Bundle bundle) {
  }

  protected void initDependencies() {
  }

  protected void initViews() {
  }

  protected void onReady() {
  }

  protected void destroyPresenter() {
  }

  protected void onRetry() {
    // recreate rebuilds the activity, so onCreate runs again and every load starts over.
    recreate();
  }

  public void showContent() {
    // error stays null until showError first runs.
    if (error != null) {
      error.dismiss();
    }
  }

  public void showError(String message) {
    // Each call replaces the stored snackbar, so showContent dismisses only the latest one. The
    // snackbar stays until it is dismissed or Retry is tapped.
    error = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
        .setAction("Retry", v -> onRetry());
    error.show();
  }

  public void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }

  public <T> void load(Observable<T> call, Action1<T> onNext) {
    subscriptions.add(call.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onNext, e -> showError(e.getMessage() == null ? e.toString() : e.getMessage())));
  }

  protected <F extends Fragment> F showInForm(F fragment) {
    // commitNow attaches the fragment before returning. Each call adds a new frame below the
    // form's current views.
    getSupportFragmentManager().beginTransaction().add(form.frame().getId(), fragment).commitNow();
    return fragment;
  }

  @Override protected void onDestroy() {
    destroyPresenter();
    // Unsubscribes pending loads so their callbacks do not reach the destroyed activity;
    // destroyPresenter runs first.
    subscriptions.clear();
    super.onDestroy();
  }
}
