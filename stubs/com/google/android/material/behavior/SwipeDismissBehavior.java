/* Stand-in for Material's SwipeDismissBehavior: the settings a drag callback reads, plus its drag helper. */
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.bumptech.glide.c_2;

public class SwipeDismissBehavior {

    /** The drag helper, null until ensureDragHelper. */
    public ViewDragHelper a;
    /** Told when a swiped view has left, null when nobody listens. */
    public OnDismissListener b;
    /** True while the behaviour itself asks the parent not to intercept. */
    public boolean c;
    /** Swipe direction: 0 start to end, 1 end to start, 2 either. */
    public int d = 2;
    /** Share of the width that dismisses on a slow release. */
    public float e = 0.5f;
    /** Shares of the width where the fade starts and ends. */
    public float f = 0f;
    public float g = 0.5f;

    /** Creates the drag helper for callback once; later calls keep the first one. */
    public ViewDragHelper ensureDragHelper(c_2 callback) {
        if (a == null) {
            a = new ViewDragHelper(callback);
        }
        return a;
    }

    /** Whether view may be swiped: any view may. */
    public boolean w(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
