package com.fendadex.microid.coreapi.model;

public class CancellationPolicy extends Model {

  public static final Creator<CancellationPolicy> CREATOR = creator(CancellationPolicy.class);
}
