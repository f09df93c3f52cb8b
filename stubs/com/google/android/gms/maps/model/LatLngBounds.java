// Stand-in for the outside library's LatLngBounds, which no registry here serves: two corners,
// read by MapCreator's type 8.
package com.google.android.gms.maps.model;

import app.map.parcel.MapCreator;

public final class LatLngBounds {
    public static final MapCreator CREATOR = new MapCreator(8);

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
