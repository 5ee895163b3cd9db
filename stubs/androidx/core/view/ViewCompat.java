/* Stand-in for part of AndroidX's ViewCompat: postOnAnimation and getLayoutDirection. */
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    /** Runs r on the next animation frame. */
    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }

    /** View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
