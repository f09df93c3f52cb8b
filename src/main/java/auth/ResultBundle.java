package auth;

import com.google.android.gms.common.internal.zav;

import common.ApiStatus;

/** Carries a status and the sign-in response that goes with it. */
public final class ResultBundle {
    public final int versionCode;
    public final ApiStatus apiStatus;
    public final zav response;

    public ResultBundle(int versionCode, ApiStatus apiStatus, zav response) {
        this.versionCode = versionCode;
        this.apiStatus = apiStatus;
        this.response = response;
    }
}
