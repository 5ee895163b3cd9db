/* Stand-in for OneSignal's SDK entry (obfuscated as a4_2): reaches no push server, only keeps what it is given. */
package com.onesignal;

import android.content.Context;

public final class a4_2 {
    static Context appContext;
    static String appId;

    private a4_2() {
    }

    // Init with a context.
    public static void y(Context context) {
        appContext = context.getApplicationContext();
    }

    // Sets the OneSignal app id.
    public static void M(String id) {
        appId = id;
    }
}
