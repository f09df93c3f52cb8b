package dynamic;

import android.os.IInterface;

/** An object handed on through a binder. */
public interface IObjectWrapper extends IInterface {
}
