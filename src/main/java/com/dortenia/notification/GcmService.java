/*
 * Turns each incoming GCM push into a system notification. onMessageReceived reads the "message"
 * extra and, on Android O and later, makes sure a notification channel exists. It then posts a
 * notification with the app name as its title and the message as its text. The notification
 * manager and id are static and shared, and while the id stays the same, each push replaces the
 * previous notification instead of adding another.
 */
package com.dortenia.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.dortenia.R;
import com.dortenia.utility.LogUtil;
import com.google.android.gms.gcm.GcmListenerService;

public class GcmService extends GcmListenerService {

    private static final String TAG = "GcmListenerService";
    public static NotificationManager notificationManager;
    public static int NOTIFICATION_ID=0;

    /**
     * Shows the pushed message's "message" text as a notification titled with the app's name.
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");
        LogUtil.Print(TAG, "From: " + from + " message: " + message);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists updates it rather than adding a second
            // one; its id is TAG, which must match the id passed to the builder.
            notificationManager.createNotificationChannel(new NotificationChannel(TAG,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, TAG)
                .setSmallIcon(R.drawable.ic_header_logo)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

}
