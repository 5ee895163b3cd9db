/* Stand-in for Glide's CenterInside: a transformation, which in Glide is a Key. */
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.Key;

public class CenterInside implements Key {
}
