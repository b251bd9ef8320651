/*
 * Runs as a background job that fetches a bus position from a URL stored in its extras and parses
 * it with Gson. It then posts a notification saying where the bus is, or the message of a failed
 * result. schedule builds a request to run at once and returns the job id, and a network failure
 * asks for a reschedule.
 */
package com.fendadex.microid.coreui.viewbooking;

import android.content.Context;

import androidx.core.app.*;

import com.evernote.android.job.*;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.fendadex.microid.coreui.R;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.*;

public class GPSJob extends Job {

  public static final String TAG = "gps_job";

  public static int schedule(String positionUrl) {
    PersistableBundleCompat extras = new PersistableBundleCompat();
    extras.putString("position_url", positionUrl);
    // The tag must match the one GPSJobCreator checks, since that creator builds jobs for this tag
    // only.
    return new JobRequest.Builder(TAG).setExtras(extras).startNow().build().schedule();
  }

  @Override protected Result onRunJob(Params params) {
    // An absent extra gives an empty URL.
    Request request = new Request.Builder().url(params.getExtras().getString("position_url", "")).build();
    // try-with-resources closes the response on every path.
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      com.fendadex.microid.coreapi.model.Result position =
          new Gson().fromJson(response.body().string(), com.fendadex.microid.coreapi.model.Result.class);
      Context context = getContext();
      // The job id doubles as the notification id, so each run posts its own notification; the app
      // name string serves as the channel id.
      NotificationManagerCompat.from(context).notify(params.getId(),
          new NotificationCompat.Builder(context, context.getString(R.string.app_name))
              .setSmallIcon(android.R.drawable.ic_menu_mylocation)
              .setContentTitle("Your bus")
              .setContentText(position.success ? "Now at " + position.message : position.message)
              .build());
      return Result.SUCCESS;
    } catch (IOException e) {
      // Only an IOException leads to a reschedule; other exceptions propagate out of the job.
      return Result.RESCHEDULE;
    }
  }
}
