// Plain stand-in for OneSignal 4's OSNotification (see OneSignal.java): its id and the additional
// data (the JSON payload the sender attached).
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    private final String notificationId;
    private final JSONObject additionalData;

    public OSNotification(String notificationId, JSONObject additionalData) {
        this.notificationId = notificationId;
        this.additionalData = additionalData;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
