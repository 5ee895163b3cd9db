/* Stand-in for OneSignal's SDK entry: reaches no push server, only keeps what it is given. */
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    static Context appContext;
    static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
