/*
 * A mutable record of a circle's settings, filled field by field after construction.
 */
package app.map.parcel;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** Settings of a circle on the map. */
public final class CircleOptions {
    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public boolean visible;
    public boolean clickable;
    /**
     * Items of the outline's stroke pattern, in drawing order.
     */
    public List<PatternDot> strokePattern;
}
