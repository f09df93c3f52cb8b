package app.map.parcel;

/** How a line's end is drawn: a style type, with an icon and width for the icon styles. */
public final class IconStyle {
    public static final MapCreator CREATOR = new MapCreator(3);

    public final int styleType;
    public final BitmapDescriptor icon;
    public final Float width;

    public IconStyle(int styleType, BitmapDescriptor icon, Float width) {
        this.styleType = styleType;
        this.icon = icon;
        this.width = width;
    }
}
