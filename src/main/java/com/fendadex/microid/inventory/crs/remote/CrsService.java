package com.fendadex.microid.inventory.crs.remote;

public interface CrsService {
}
