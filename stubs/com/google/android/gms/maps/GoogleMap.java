/*
 * Stand-in for the map renderer's map: it keeps its markers and its camera, draws nothing, and
 * passes a tap at a point to its click listener.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private final List<MarkerOptions> markers = new ArrayList<>();

    private CameraUpdate camera;

    private OnMapClickListener onMapClickListener;

    /**
     * Returns void, unlike the real addMarker, which returns a Marker; tap, getMarkers and
     * getCamera exist only here.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** What a user's tap on the map at that point does. */
    public void tap(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public CameraUpdate getCamera() {
        return camera;
    }

    public interface OnMapClickListener {

        void onMapClick(LatLng latLng);
    }
}
