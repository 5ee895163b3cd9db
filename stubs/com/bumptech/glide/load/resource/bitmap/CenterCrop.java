/* Stand-in for Glide's CenterCrop: a transformation, which in Glide is a Key. */
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.Key;

public class CenterCrop implements Key {
}
