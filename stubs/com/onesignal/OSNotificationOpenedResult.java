// Plain stand-in for OneSignal 4's OSNotificationOpenedResult (see OneSignal.java): the tapped
// notification.
package com.onesignal;

public class OSNotificationOpenedResult {
    private final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
