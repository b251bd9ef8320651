package com.fendadex.microid.coreapi.model;

import java.util.List;

public class Route extends Model {

  public static final Creator<Route> CREATOR = creator(Route.class);

  public String id;
  public City from;
  public City to;
  public String date;
  public String departure;
  public String arrival;
  public String operator;
  public String busType;
  public double fare;
  public int availableSeats;
  public List<Pickup> pickups;
  public List<Dropoff> dropoffs;
  public List<CancellationPolicy> policies;
}
