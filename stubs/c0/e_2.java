/* Stand-in for AndroidX ActivityCompat (shortened name c0.e_2): asks the platform for permissions. */
package c0;

import android.app.Activity;

public class e_2 {

    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
