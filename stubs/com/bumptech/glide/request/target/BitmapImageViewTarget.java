/* Stand-in for Glide's BitmapImageViewTarget. */
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget extends ImageViewTarget {

    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Object resource) {
        // Glide types this method's argument as Bitmap.
        view.setImageBitmap((Bitmap) resource);
    }
}
