// Plain stand-in for Google Maps' Marker (see stubs/com/google/android/gms/maps): a marker that
// GoogleMap.addMarker placed; it is shown by its view on the map's placeholder until removed.
package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

public final class Marker {

    private final LatLng position;
    private final View view;

    /** Made by GoogleMap.addMarker with the view that shows the marker. */
    public Marker(LatLng position, View view) {
        this.position = position;
        this.view = view;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
