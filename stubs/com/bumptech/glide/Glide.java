/* Stand-in for Glide: one shared instance. */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.util.Preconditions;

public class Glide {
    private static Glide instance;

    /** A request manager for the context. */
    public static synchronized RequestManager with(Context context) {
        Preconditions.checkNotNull(context);
        if (instance == null) {
            instance = new Glide();
        }
        // This makes a new RequestManager on each call; Glide returns the same one for the same
        // activity.
        return new RequestManager(instance, context);
    }
}
