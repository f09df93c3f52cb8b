/*
 * A mutable record of one marker's settings: where it stands, what it shows and how it behaves.
 * Its fields are filled one by one after construction, and only the version code is fixed when the
 * object is built.
 */
package app.map.parcel;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/** Settings of a marker: where it stands, what it shows and how it behaves. */
public final class MarkerDetails {
    public final int versionCode;
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public float zIndex;
    public int collisionBehavior;
    public int displayMode;
    /**
     * Holds the View itself, not a BitmapDescriptor around a wrapper as icon does.
     */
    public View iconView;
    public String contentDescription;

    public MarkerDetails(int versionCode) {
        this.versionCode = versionCode;
    }
}
