// Stand-in for the outside library's LatLng, which no registry here serves: a point in degrees,
// read by MapCreator's type 9.
package com.google.android.gms.maps.model;

import app.map.parcel.MapCreator;

public final class LatLng {
    public static final MapCreator CREATOR = new MapCreator(9);

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
