/*
 * Lists the home-menu sections FragmentHostingActivity can show, each with the title that screen
 * sets.
 */
package com.fendadex.microid.microapps.module.home;

public enum HomeContent {
  CancelBooking("Cancel booking"),
  ViewBooking("View booking"),
  MyBookings("My bookings"),
  AboutUs("About us"),
  ContactUs("Contact us"),
  Feedback("Feedback"),
  MyAccount("My account"),
  VoucherBookings("Voucher bookings");

  /**
   * Display text passed to setTitle.
   */
  private final String title;

  HomeContent(String title) {
    this.title = title;
  }

  public String title() {
    return title;
  }
}
