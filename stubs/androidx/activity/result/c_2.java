/* Stand-in for a Kotlin string helper (shortened name androidx.activity.result.c_2): joins two strings. */
package androidx.activity.result;

public class c_2 {

    public static String m(String first, String second) {
        return first + second;
    }
}
