// Plain stand-in for the OneSignal 4 push SDK (com.onesignal:OneSignal), which is not served here.
// It holds only the members the app calls: initWithContext/setAppId, the notification-opened
// handler, disablePush, promptForPushNotifications, clearOneSignalNotifications and getDeviceState.
// No push is ever received or sent. The player id is a random UUID made on the first
// initWithContext and kept in the app's shared preferences, so it stays the same across starts.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OneSignal {

    /** Called when the user taps a notification; the stand-in never fires it by itself. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static final String PREFERENCES = "onesignal_stand_in";
    private static final String KEY_PLAYER_ID = "player_id";

    private static Context appContext;
    private static String appId;
    private static boolean pushDisabled;
    private static OSNotificationOpenedHandler openedHandler;

    public static synchronized void initWithContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static synchronized void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static synchronized void disablePush(boolean disable) {
        pushDisabled = disable;
    }

    public static void promptForPushNotifications() {
    }

    public static void clearOneSignalNotifications() {
    }

    /** Null until initWithContext has been called, as in the SDK. */
    public static synchronized OSDeviceState getDeviceState() {
        if (appContext == null) {
            return null;
        }
        SharedPreferences preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String playerId = preferences.getString(KEY_PLAYER_ID, null);
        if (playerId == null) {
            playerId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_PLAYER_ID, playerId).apply();
        }
        return new OSDeviceState(playerId);
    }
}
