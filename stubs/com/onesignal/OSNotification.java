// Plain stand-in for OneSignal 4's OSNotification (see OneSignal.java): the additional data (the
// JSON payload the sender attached).
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    private final JSONObject additionalData;

    public OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
