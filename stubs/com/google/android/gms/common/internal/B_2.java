// Stand-in for the outside library's B_2, the response of a sign-in service, which is not rebuilt
// here: its creator reads one object in the tagged-field layout, skipping every field.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class B_2 {
    public static final Parcelable.Creator<B_2> CREATOR = new Parcelable.Creator<B_2>() {
        @Override
        public B_2 createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel.readInt(), parcel);
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new B_2();
        }

        @Override
        public B_2[] newArray(int size) {
            return new B_2[size];
        }
    };
}
