/*
 * An immutable record of a polyline's settings, all given at once to the constructor. It holds the
 * points, the stroke width and colour, the flags, the start and end caps, the joint type, a
 * pattern of dots, and the styled spans that run over segments.
 */
package app.map.parcel;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** Settings of a line through points on the map. */
public final class PolylineOptions {
    public final List<LatLng> points;
    public final float width;
    public final int color;
    public final float zIndex;
    public final boolean visible;
    public final boolean geodesic;
    public final boolean clickable;
    public final IconStyle startCap;
    public final IconStyle endCap;
    public final int jointType;
    public final List<PatternDot> pattern;
    public final List<SegmentStyle> spans;

    /**
     * Each list is stored by reference, not copied, so later changes to a list passed in show
     * through this object despite the final fields.
     */
    public PolylineOptions(List<LatLng> points, float width, int color, float zIndex, boolean visible, boolean geodesic,
            boolean clickable, IconStyle startCap, IconStyle endCap, int jointType, List<PatternDot> pattern,
            List<SegmentStyle> spans) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.startCap = startCap;
        this.endCap = endCap;
        this.jointType = jointType;
        this.pattern = pattern;
        this.spans = spans;
    }
}
