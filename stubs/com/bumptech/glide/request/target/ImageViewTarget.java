/* Stand-in for Glide's ImageViewTarget, the base of its Bitmap and Drawable targets. */
package com.bumptech.glide.request.target;

import android.widget.ImageView;

public abstract class ImageViewTarget {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    /** Shows the loaded resource; null (a failed load) clears the view. */
    public void onResourceReady(Object resource) {
        if (resource == null) {
            view.setImageDrawable(null);
        } else {
            setResource(resource);
        }
    }

    protected abstract void setResource(Object resource);
}
