/* Stand-in for Glide's Preconditions. */
package com.bumptech.glide.util;

public class Preconditions {

    /** Throws on null, else returns o. */
    public static <T> T checkNotNull(T o) {
        if (o == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return o;
    }
}
