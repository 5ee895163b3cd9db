/* Stand-in for Glide's Key: cache keys compare by equals/hashCode. */
package com.bumptech.glide.load;

public interface Key {
}
