/* Stand-in for two classes under one shortened name (com.bumptech.glide.c_2): ViewDragHelper.Callback, and Glide's checkNotNull. */
package com.bumptech.glide;

import android.view.View;

public abstract class c_2 {

    /** Glide's checkNotNull: throws on null, else returns o. */
    public static <T> T c(T o) {
        if (o == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return o;
    }

    // The callback methods, ViewDragHelper.Callback's names in order: tryCaptureView,
    // onViewDragStateChanged, onViewPositionChanged, onViewCaptured, onViewReleased,
    // getViewHorizontalDragRange, clampViewPositionHorizontal, clampViewPositionVertical.
    public abstract boolean C(View child, int pointerId);

    public void z(int state) {
    }

    public void A(View child, int left, int top) {
    }

    public void y(View child, int pointerId) {
    }

    public void B(View child, float xvel, float yvel) {
    }

    public int o(View child) {
        return 0;
    }

    public int e(View child, int left) {
        return 0;
    }

    public int f(View child, int top) {
        return 0;
    }
}
