package com.fendadex.microid.inventory.crs;

import com.fendadex.microid.inventory.core.Inventory;
import com.fendadex.microid.inventory.crs.remote.*;

public class CrsInventory implements Inventory {

  public CrsInventory(CrsService crsService, CrsStagingService crsStagingService, MicroSiteHoldService holdService,
                      CrsMicrositeService crsMicrositeService, int agentId) {
  }
}
