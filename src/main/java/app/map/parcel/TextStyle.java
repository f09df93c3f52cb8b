package app.map.parcel;

/** A label's text and icon, and its colours. */
public final class TextStyle {
    public static final MapCreator CREATOR = new MapCreator(6);

    public String text;
    public BitmapDescriptor icon;
    public int fillColor;
    public int textColor;
}
