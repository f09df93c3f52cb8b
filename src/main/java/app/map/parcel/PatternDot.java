package app.map.parcel;

/** One item of a stroke pattern: its type, and its length where the type has one. */
public final class PatternDot {
    public static final MapCreator CREATOR = new MapCreator(12);

    public final int patternType;
    public final Float length;

    public PatternDot(int patternType, Float length) {
        this.patternType = patternType;
        this.length = length;
    }
}
