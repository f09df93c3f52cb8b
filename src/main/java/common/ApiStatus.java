/*
 * Holds one call's status code, decoded from the tagged-field layout, where field 1 carries the
 * code and any other field is skipped by its size.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/** The status code of a call. */
public final class ApiStatus {
    public static final Parcelable.Creator<ApiStatus> CREATOR = new Parcelable.Creator<ApiStatus>() {
        @Override
        public ApiStatus createFromParcel(Parcel parcel) {
            // end is the position where this object's fields stop, and the loop reads headers
            // until it reaches it.
            int end = ParcelReader.readHeader(parcel);
            int statusCode = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits, the field id; a status of 16 arrives as
                // header 0x00040001 followed by 16.
                if (((char) header) != 1) {
                    ParcelReader.skipField(header, parcel);
                } else {
                    statusCode = ParcelReader.readInt(header, parcel);
                }
            }
            // Throws ParseException when a field overran the object's declared size.
            ParcelReader.ensureAtEnd(end, parcel);
            return new ApiStatus(statusCode);
        }

        @Override
        public ApiStatus[] newArray(int size) {
            return new ApiStatus[size];
        }
    };

    public final int statusCode;

    public ApiStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
