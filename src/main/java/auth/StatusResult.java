/*
 * Pairs a version number with a sign-in request; both fields are fixed at construction.
 */
package auth;

import com.google.android.gms.common.internal.zat;

/** Carries a sign-in request. */
public final class StatusResult {
    public final int versionCode;
    public final zat request;

    public StatusResult(int versionCode, zat request) {
        this.versionCode = versionCode;
        this.request = request;
    }
}
