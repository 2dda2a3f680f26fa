// Stand-in for Play services maps (served only for AndroidX): keeps the markers, circles, camera and listeners that the app sets, and shows them in MapCanvasView.
package com.google.android.gms.maps;

import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        /** True when the click was handled; false lets the map centre on the marker. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    /** The view that draws this map, once a fragment has made it. */
    View view;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] added = new Marker[1];
        added[0] = new Marker(options, this::redraw, () -> {
            markers.remove(added[0]);
            redraw();
        });
        markers.add(added[0]);
        redraw();
        return added[0];
    }

    public Circle addCircle(CircleOptions options) {
        final Circle[] added = new Circle[1];
        added[0] = new Circle(options, () -> {
            circles.remove(added[0]);
            redraw();
        });
        circles.add(added[0]);
        redraw();
        return added[0];
    }

    /** Removes every marker and circle. */
    public void clear() {
        markers.clear();
        circles.clear();
        redraw();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        redraw();
    }

    /** Moves at once: the stand-in view does not animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** The markers on the map, oldest first (the stand-in's view of what is shown). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The circles on the map, oldest first (the stand-in's view of what is shown). */
    public List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }

    /** A tap on a marker goes to the marker listener; one elsewhere goes to the map listener. */
    void onTap(Marker marker, LatLng latLng) {
        if (marker != null) {
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }
        } else if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    private void redraw() {
        if (view != null) {
            view.postInvalidate();
        }
    }
}
