/*
 * Wraps one binder in a final field set at construction.
 */
package app.map.parcel;

import android.os.IBinder;

/** Holds one binder. */
public final class BinderHolder {
    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }
}
