/* Stand-in for Glide's ApplicationVersionSignature. */
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Glide keeps this map private, reached only through obtain(Context).
 */
public class ApplicationVersionSignature {
    /** Version key per package name. */
    public static final ConcurrentHashMap<String, Key> PACKAGE_NAME_TO_KEY = new ConcurrentHashMap<>();
}
