/* Stand-in for Glide's DrawableImageViewTarget. */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageViewTarget extends ImageViewTarget {

    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Object resource) {
        // Glide types this method's argument as Drawable.
        view.setImageDrawable((Drawable) resource);
    }
}
