package com.dortenia.notification;

import android.app.NotificationManager;

import com.google.android.gms.gcm.GcmListenerService;

/**
 * These fields are static, so every instance shares one manager and one notification id.
 */
public class GcmService extends GcmListenerService {

    private static final String TAG = "GcmListenerService";
    public static NotificationManager notificationManager;
    public static int NOTIFICATION_ID=0;



}
