/* Stand-in for Glide's BaseRequestOptions. */
package com.bumptech.glide.request;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class BaseRequestOptions implements Cloneable {
    public int fields;
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyOrNoTransform;
    public Key signature;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** Returns this, so callers can cast back. */
    public BaseRequestOptions signature(Key key) {
        signature = key;
        return this;
    }

    /** Nothing to guard here. */
    public BaseRequestOptions lock() {
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Sets a transformation: only its flag matters here. */
    public BaseRequestOptions optionalTransform(DownsampleStrategy strategy, Key transformation) {
        fields |= 2048;
        return this;
    }
}
