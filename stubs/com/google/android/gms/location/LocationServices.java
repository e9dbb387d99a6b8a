// Plain stand-in for the fused location provider's entry point (com.google.android.gms:
// play-services-location). The served library answers only through the Google Play services app,
// a host program that Robolectric does not have, so its tasks always fail; this stand-in hands out
// a FusedLocationProviderClient that reads the platform's LocationManager instead. Only the member
// the app calls is here.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
