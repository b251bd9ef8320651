package com.fendadex.microid.coreui.bookinginfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStateFragment;

import java.util.List;
import java.util.Locale;

public abstract class AbsCheckoutReviewFragment extends ViewStateFragment {

  private TextView summary;
  private double discount;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = newForm();
    summary = form.text("");
    render();
    return root;
  }

  protected Route route() {
    return getArguments().getParcelable("arg_route");
  }

  protected List<Seat> seats() {
    return getArguments().getParcelableArrayList("arg_selected_seats");
  }

  public double getFare() {
    double fare = 0;
    for (Seat seat : seats()) {
      fare += seat.fare;
    }
    return fare;
  }

  public void setDiscount(double discount) {
    this.discount = discount;
    render();
  }

  private void render() {
    StringBuilder text = new StringBuilder();
    BookingRequest holdFail = getArguments().getParcelable("holdfail_booking_request");
    if (holdFail != null) {
      text.append("Your earlier seats were taken meanwhile; these are your new seats.\n");
    }
    Route route = route();
    text.append(String.format(Locale.US, "%s to %s\n%s %s, %s %s\n", route.from, route.to, route.date,
        route.departure, route.operator, route.busType));
    text.append(describeSeats());
    if (getArguments().getBoolean("arg_enable_insurance")) {
      text.append("Travel insurance included\n");
    }
    text.append(String.format(Locale.US, "Fare: %.2f\nDiscount: %.2f\nTotal: %.2f\nTerms: %sterms",
        getFare(), discount, getFare() - discount, getWebsiteURL()));
    summary.setText(text);
  }

  protected String describeSeats() {
    StringBuilder seats = new StringBuilder("Seats:");
    for (Seat seat : seats()) {
      seats.append(' ').append(seat.number);
    }
    return seats.append('\n').toString();
  }

  public abstract String getWebsiteURL();
}
