// Plain stand-in for Google Maps' LatLng (com.google.android.gms:play-services-maps, which draws
// only through the Play services app that Robolectric lacks). A place in degrees: latitude is held
// within -90..90, longitude within -180 (inclusive)..180 (exclusive).
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90, Math.min(90, latitude));
        this.longitude = -180 <= longitude && longitude < 180 ? longitude : ((longitude - 180) % 360 + 360) % 360 - 180;
    }
}
