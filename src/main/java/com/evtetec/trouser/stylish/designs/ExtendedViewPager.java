/*
 * ViewPager whose swiping can be switched off and which lets ZoomableImageView pages take
 * horizontal drags. With pagingEnabled false, both touch hooks return false, so the pager neither
 * intercepts nor consumes touches and they go to its children.
 */
package com.evtetec.trouser.stylish.designs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.gallery.ZoomableImageView;

public class ExtendedViewPager extends ViewPager {
    /**
     * Starts false, so touches are ignored until setPagingEnabled(true) is called, as Full_Image
     * does.
     */
    public boolean pagingEnabled;

    @Override
    public boolean canScroll(View view, boolean v, int dx, int x, int y) {
        if (view instanceof ZoomableImageView) {
            // The sign flip follows ViewPager's own convention. True means the image can still pan
            // that way, so the pager leaves the drag to it instead of turning the page.
            return ((ZoomableImageView) view).canScrollHorizontally(-dx);
        } else {
            return super.canScroll(view, v, dx, x, y);
        }
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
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
