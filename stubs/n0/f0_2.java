/* Stand-in for part of AndroidX's ViewCompat (shortened name n0.f0_2): postOnAnimation. */
package n0;

import android.view.View;

public class f0_2 {

    /** Runs r on the next animation frame. */
    public static void m(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}
