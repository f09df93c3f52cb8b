/*
 * Pairs a stroke style with a count of segments and decodes both from the tagged-field layout. The
 * creator reads the object's header to learn where the object ends, then reads each field until
 * that point. It keeps field 2 as a nested StrokeStyle and field 3 as a double, and skips any
 * other field by its size.
 */
package app.map.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/** One span of a polyline's style: a stroke style over a number of segments. */
public final class SegmentStyle {
    public static final Parcelable.Creator<SegmentStyle> CREATOR = new Parcelable.Creator<SegmentStyle>() {
        @Override
        public SegmentStyle createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            // If a field is absent, style stays null and segments stays 0.
            StrokeStyle style = null;
            double segments = 0.0d;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The cast keeps the header's low 16 bits, which are the field id; header
                // 0x00080003 is field 3 with 8 bytes of value.
                char field = (char) header;
                if (field == 2) {
                    style = (StrokeStyle) ParcelReader.readParcelable(parcel, header, StrokeStyle.CREATOR);
                } else if (field != 3) {
                    ParcelReader.skipField(header, parcel);
                } else {
                    segments = ParcelReader.readDouble(header, parcel);
                }
            }
            // Throws ParseException when the last field ran past the object's declared end.
            ParcelReader.ensureAtEnd(end, parcel);
            return new SegmentStyle(style, segments);
        }

        @Override
        public SegmentStyle[] newArray(int size) {
            return new SegmentStyle[size];
        }
    };

    public final StrokeStyle style;
    public final double segments;

    public SegmentStyle(StrokeStyle style, double segments) {
        this.style = style;
        this.segments = segments;
    }
}
