/* Stand-in for AndroidX ContextCompat (shortened name d0.j_2): checks one permission of this process. */
package d0;

import android.content.Context;
import android.os.Process;

public class j_2 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
