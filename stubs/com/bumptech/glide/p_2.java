/* Stand-in for Glide's RequestManager (shortened name com.bumptech.glide.p_2). */
package com.bumptech.glide;

import android.content.Context;

public class p_2 {
    public final b_2 l;
    public final Context m;

    public p_2(b_2 glide, Context context) {
        this.l = glide;
        this.m = context;
    }
}
