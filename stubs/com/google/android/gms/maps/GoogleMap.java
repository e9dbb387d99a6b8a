// Plain stand-in for Google Maps' GoogleMap (see SupportMapFragment.java). It keeps the camera
// target and zoom and the markers, and shows them on the fragment's placeholder: a plain
// background with the camera's place written at the top and each marker as a red dot. A point on
// the placeholder maps to a place by a plain linear projection around the camera target (at zoom
// z the world is 256 * 2^z dp wide). A tap on a marker goes to the marker listener; one that the
// listener does not take opens the map app at the marker while the map toolbar is on, as the
// toolbar's button would. A tap elsewhere goes to the map click listener and a long press to the
// long-click listener, each with the place under the finger. There is no location layer.
package com.google.android.gms.maps;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Size of a marker's dot and reach of a tap that hits it, in dp. */
    private static final int MARKER_DP = 18;
    private static final int TOUCH_DP = 24;

    private final FrameLayout view;
    private final TextView caption;
    private final float density;
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target = new LatLng(0, 0);
    private float zoom;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(FrameLayout view) {
        this.view = view;
        density = view.getResources().getDisplayMetrics().density;
        view.setBackgroundColor(0xFFDCE8D4);
        caption = new TextView(view.getContext());
        caption.setTextColor(0xFF263238);
        caption.setPadding((int) (8 * density), (int) (4 * density), (int) (8 * density), (int) (4 * density));
        view.addView(caption, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        showCamera();
        GestureDetector gestures = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mapLongClickListener != null) mapLongClickListener.onMapLongClick(placeAt(e.getX(), e.getY()));
            }
        });
        view.setOnTouchListener((v, e) -> gestures.onTouchEvent(e));
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeMarkers());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        showCamera();
        placeMarkers();
    }

    public Marker addMarker(MarkerOptions options) {
        View dot = new View(view.getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(0xFFD32F2F);
        shape.setStroke((int) (2 * density), 0xFFFFFFFF);
        dot.setBackground(shape);
        LatLng position = options.getPosition();
        dot.setContentDescription("Marker " + position.latitude + ", " + position.longitude);
        Marker marker = new Marker(position, dot);
        dot.setTag(marker);
        int size = (int) (MARKER_DP * density);
        view.addView(dot, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START));
        placeMarkers();
        return marker;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    private void showCamera() {
        caption.setText(String.format(Locale.US, "Map: %.5f, %.5f, zoom %.1f", target.latitude, target.longitude, zoom));
    }

    private double degreesPerPixel() {
        return 360 / (256 * Math.pow(2, zoom) * density);
    }

    private LatLng placeAt(float x, float y) {
        double d = degreesPerPixel();
        return new LatLng(target.latitude - (y - view.getHeight() / 2f) * d, target.longitude + (x - view.getWidth() / 2f) * d);
    }

    private float[] pointOf(LatLng place) {
        double d = degreesPerPixel();
        return new float[] {(float) (view.getWidth() / 2f + (place.longitude - target.longitude) / d),
                (float) (view.getHeight() / 2f - (place.latitude - target.latitude) / d)};
    }

    private void placeMarkers() {
        float half = MARKER_DP * density / 2;
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (!(child.getTag() instanceof Marker)) continue;
            float[] point = pointOf(((Marker) child.getTag()).getPosition());
            child.setTranslationX(point[0] - half);
            child.setTranslationY(point[1] - half);
        }
    }

    private void tap(float x, float y) {
        // The topmost marker within reach takes the tap.
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            if (!(view.getChildAt(i).getTag() instanceof Marker)) continue;
            Marker marker = (Marker) view.getChildAt(i).getTag();
            float[] point = pointOf(marker.getPosition());
            if (Math.hypot(point[0] - x, point[1] - y) > TOUCH_DP * density) continue;
            if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
            if (uiSettings.isMapToolbarEnabled()) openMapApp(marker.getPosition());
            return;
        }
        if (mapClickListener != null) mapClickListener.onMapClick(placeAt(x, y));
    }

    private void openMapApp(LatLng place) {
        String at = place.latitude + "," + place.longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + at + "?q=" + at));
        Context context = view.getContext();
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
    }
}
