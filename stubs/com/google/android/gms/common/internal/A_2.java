// Stand-in for the outside library's A_2, the request of a sign-in service, which is not rebuilt
// here: its creator reads one object in the tagged-field layout, skipping every field.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class A_2 {
    public static final Parcelable.Creator<A_2> CREATOR = new Parcelable.Creator<A_2>() {
        @Override
        public A_2 createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel.readInt(), parcel);
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new A_2();
        }

        @Override
        public A_2[] newArray(int size) {
            return new A_2[size];
        }
    };
}
