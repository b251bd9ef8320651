/*
 * Implements the inventory by forwarding each call to the CRS Retrofit service, with the agent id
 * fixed at construction.
 */
package com.fendadex.microid.inventory.crs;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.inventory.core.Inventory;
import com.fendadex.microid.inventory.crs.remote.*;

import rx.Observable;

public class CrsInventory implements Inventory {

  private final CrsService crsService;
  private final int agentId;

  /**
   * Only the CRS service and the agent id are kept in fields.
   */
  public CrsInventory(CrsService crsService, CrsStagingService crsStagingService, MicroSiteHoldService holdService,
                      CrsMicrositeService crsMicrositeService, int agentId) {
    this.crsService = crsService;
    this.agentId = agentId;
  }

  @Override public Observable<BookingDetails> getBooking(String pnr, String mobile) {
    // Each method returns the service's Observable as is, so the request starts only when someone
    // subscribes.
    return crsService.getBooking(agentId, pnr, mobile);
  }

  @Override public Observable<Result> getCancelCharges(String pnr, String seats) {
    return crsService.getCancelCharges(agentId, pnr, seats);
  }

  @Override public Observable<Result> cancel(String cancellationId) {
    return crsService.cancel(agentId, cancellationId);
  }
}
