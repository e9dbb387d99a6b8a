// Plain stand-in for Google Maps' MarkerOptions (see stubs/com/google/android/gms/maps): where a
// marker that GoogleMap.addMarker places goes.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
