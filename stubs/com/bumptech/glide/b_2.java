/* Stand-in for Glide (shortened name com.bumptech.glide.b_2): one shared instance. */
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static b_2 instance;

    /** Glide.with(context): a request manager for the context. */
    public static synchronized p_2 e(Context context) {
        c_2.c(context);
        if (instance == null) {
            instance = new b_2();
        }
        return new p_2(instance, context);
    }
}
