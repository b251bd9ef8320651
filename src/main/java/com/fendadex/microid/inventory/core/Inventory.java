package com.fendadex.microid.inventory.core;

public interface Inventory {
}
