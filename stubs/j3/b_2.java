/* Stand-in for Glide's ApplicationVersionSignature (shortened name j3.b_2). */
package j3;

import java.util.concurrent.ConcurrentHashMap;

public class b_2 {
    /** Version key per package name. */
    public static final ConcurrentHashMap<String, r2.j_2> a = new ConcurrentHashMap<>();
}
