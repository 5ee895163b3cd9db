/* Stand-in for Glide's RequestBuilder (shortened name com.bumptech.glide.n_2): loads resource ids synchronously. */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class n_2 extends g3.a_2 {
    public final Context L;
    public final Class<?> N;
    public Object model;

    public n_2(b_2 glide, p_2 requestManager, Class<?> transcodeClass, Context context) {
        this.L = context;
        this.N = transcodeClass;
    }

    /** load(model). */
    public n_2 v(Object model) {
        this.model = model;
        return this;
    }

    /** apply(options). */
    public n_2 r(g3.a_2 options) {
        l |= options.l;
        if (options.signature != null) {
            signature = options.signature;
        }
        return this;
    }

    /** into(target); the options are unused: the ImageView's scale type does the scaling. */
    public void u(h3.b_2 target, g3.a_2 options) {
        Object resource = null;
        if (model instanceof Integer) {
            int id = (Integer) model;
            try {
                resource = Bitmap.class.equals(N) ? BitmapFactory.decodeResource(L.getResources(), id) : L.getDrawable(id);
            } catch (Resources.NotFoundException e) {
                // Glide does not throw on a failed load; it clears the view.
            }
        }
        target.a(resource);
    }
}
