package app.map.parcel;

/** Two style values and the text style that goes with them. */
public final class OverlayStyle {
    public final int first;
    public final int second;
    public final TextStyle textStyle;

    public OverlayStyle(int first, int second, TextStyle textStyle) {
        this.first = first;
        this.second = second;
        this.textStyle = textStyle;
    }
}
