/*
 * Builds one notification lazily and hands the same instance to every caller; only the context
 * from the first call is used to build it.
 */
package com.branevel.fol.feature.sync;

import android.app.Notification;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

public class NotificationCreator {

  private static Notification notification;


  public static Notification getNotification(Context context){
    if (notification == null){
      createNotification(context);
    }
    return notification;
  }

  private static void createNotification(Context context) {
    // Uses the FOL_NOTIFICATIONS channel id. Minimum priority and alert-once keep the notification
    // low-key.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "FOL_NOTIFICATIONS");
    builder.setPriority(Notification.PRIORITY_MIN);
    builder.setOnlyAlertOnce(true);
    notification = builder.setOngoing(true).setAutoCancel(true).build();
  }
}
