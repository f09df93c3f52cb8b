package app.map.parcel;

import android.os.IInterface;

/** Settings of an overlay whose tiles come from a provider. */
public final class GroundOverlayOptions {
    public final int versionCode;
    public IInterface provider;
    public float zIndex;
    public boolean visible;
    public boolean fadeIn;
    public float transparency;

    public GroundOverlayOptions(int versionCode) {
        this.versionCode = versionCode;
    }
}
