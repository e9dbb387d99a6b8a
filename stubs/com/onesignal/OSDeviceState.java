// Plain stand-in for OneSignal 4's OSDeviceState (see OneSignal.java): the player id.
package com.onesignal;

public class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
