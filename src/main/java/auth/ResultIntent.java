package auth;

import android.content.Intent;

/** A result code, with the intent that goes with it. */
public final class ResultIntent {
    public final int versionCode;
    public final int resultCode;
    public final Intent intent;

    public ResultIntent(int versionCode, int resultCode, Intent intent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
