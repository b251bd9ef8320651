/*
 * Maps the gps_job tag to a new GPSJob and any other tag to null.
 */
package com.fendadex.microid.coreui.viewbooking;

import com.evernote.android.job.*;

public class GPSJobCreator implements JobCreator {

  @Override public Job create(String tag) {
    return GPSJob.TAG.equals(tag) ? new GPSJob() : null;
  }
}
