/* Stand-in for Glide's Util (shortened name k3.n_2). */
package k3;

import android.os.Looper;

public class n_2 {
    /** assertMainThread(). */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
