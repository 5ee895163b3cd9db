/* Stand-in for Glide's ObjectKey. */
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

import java.util.Objects;

/**
 * Unlike Glide's ObjectKey, this one adds no bytes to a disk cache key.
 */
public class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = Objects.requireNonNull(object);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && object.equals(((ObjectKey) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
