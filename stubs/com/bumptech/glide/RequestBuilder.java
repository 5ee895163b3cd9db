/* Stand-in for Glide's RequestBuilder: loads resource ids synchronously. */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

public class RequestBuilder extends BaseRequestOptions {
    public final Context context;
    public final Class<?> transcodeClass;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(BaseRequestOptions options) {
        fields |= options.fields;
        if (options.signature != null) {
            signature = options.signature;
        }
        return this;
    }

    /** The options are unused: the ImageView's scale type does the scaling. */
    public void into(ImageViewTarget target, BaseRequestOptions options) {
        Object resource = null;
        // Only resource ids load here; any other model clears the view, where Glide would load it.
        if (model instanceof Integer) {
            int id = (Integer) model;
            try {
                resource = Bitmap.class.equals(transcodeClass) ? BitmapFactory.decodeResource(context.getResources(), id) : context.getDrawable(id);
            } catch (Resources.NotFoundException e) {
                // Glide does not throw on a failed load; it clears the view.
            }
        }
        target.onResourceReady(resource);
    }
}
