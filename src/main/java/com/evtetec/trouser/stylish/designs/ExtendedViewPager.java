package com.evtetec.trouser.stylish.designs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.gallery.ZoomableImageView;

import b2.h_2;

/**
 * Pager whose touch handling can be switched off with setPagingEnabled.
 */
public class ExtendedViewPager extends h_2 {
    /**
     * Defaults to false, so a new pager ignores touches until setPagingEnabled(true) is called.
     */
    public boolean pagingEnabled;

    @Override
    public boolean c(int dx, int x, int y, View view, boolean v) {
        if (view instanceof ZoomableImageView) {
            return ((ZoomableImageView) view).canScrollHorizontally(-dx);
        } else {
            return super.c(dx, x, y, view, v);
        }
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While paging is disabled, touches are neither intercepted nor consumed here.
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
