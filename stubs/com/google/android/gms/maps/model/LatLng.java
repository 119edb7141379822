/*
 * Stand-in for the map renderer's point. Its text form is what MapsActivity returns and
 * DataEmergencia parses back.
 */
package com.google.android.gms.maps.model;

public class LatLng {

    public final double latitude;

    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Stored as given, while the real LatLng clamps latitude and wraps longitude.
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
