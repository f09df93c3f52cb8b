package auth;

import com.google.android.gms.common.internal.A_2;

/** Carries a sign-in request. */
public final class StatusResult {
    public final int versionCode;
    public final A_2 request;

    public StatusResult(int versionCode, A_2 request) {
        this.versionCode = versionCode;
        this.request = request;
    }
}
