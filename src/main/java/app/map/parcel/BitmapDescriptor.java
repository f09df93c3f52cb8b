package app.map.parcel;

import dynamic.IObjectWrapper;

/** An image, kept as the wrapper that it arrived in. */
public final class BitmapDescriptor {
    public final IObjectWrapper wrapper;

    public BitmapDescriptor(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
