/*
 * Lists the inventory sources; CRS is the only value.
 */
package com.fendadex.microid.coreapi.local.entity;

public enum InventorySource {
  CRS
}
