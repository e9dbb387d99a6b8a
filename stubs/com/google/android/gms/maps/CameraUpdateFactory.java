// Plain stand-in for Google Maps' CameraUpdateFactory (see SupportMapFragment.java).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Centres the camera on [target] at [zoom] (at zoom z the world is 256 * 2^z dp wide). */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
