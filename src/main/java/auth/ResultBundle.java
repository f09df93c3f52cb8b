package auth;

import com.google.android.gms.common.internal.B_2;

import common.ApiStatus;

/** Carries a status and the sign-in response that goes with it. */
public final class ResultBundle {
    public final int versionCode;
    public final ApiStatus apiStatus;
    public final B_2 response;

    public ResultBundle(int versionCode, ApiStatus apiStatus, B_2 response) {
        this.versionCode = versionCode;
        this.apiStatus = apiStatus;
        this.response = response;
    }
}
