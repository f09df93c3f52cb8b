package app.map.parcel;

/** A stroke's colours, from one to the other, and its size. */
public final class StrokeStyle {
    public static final MapCreator CREATOR = new MapCreator(5);

    public final Integer fromColor;
    public final Integer toColor;
    public final Float width;
    public final Float height;

    public StrokeStyle(Integer fromColor, Integer toColor, Float width, Float height) {
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.width = width;
        this.height = height;
    }
}
