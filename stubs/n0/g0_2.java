/* Stand-in for part of AndroidX's ViewCompat (shortened name n0.g0_2): getLayoutDirection. */
package n0;

import android.view.View;

public class g0_2 {

    /** 0 left to right, 1 right to left. */
    public static int d(View view) {
        return view.getLayoutDirection();
    }
}
