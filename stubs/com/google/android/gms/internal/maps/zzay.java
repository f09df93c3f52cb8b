// Stand-in for the outside library's zzay, which no registry here serves: it turns the binder of
// a tile provider into the interface that GroundOverlayOptions keeps.
package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.IInterface;

public final class zzay {
    private zzay() {
    }

    /** Null for null, else an interface whose asBinder() is the binder given. */
    public static IInterface zzc(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
