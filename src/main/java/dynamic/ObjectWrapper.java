package dynamic;

import android.os.Binder;
import android.os.IBinder;

/** A binder that holds one object, so that the object can travel where a binder goes. */
public final class ObjectWrapper extends Binder implements IObjectWrapper {
    private final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
    }

    /** The wrapper that the binder stands for, or null when it stands for none. */
    public static IObjectWrapper asInterface(IBinder binder) {
        return binder instanceof IObjectWrapper ? (IObjectWrapper) binder : null;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return ((ObjectWrapper) wrapper).object;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
