/* Stand-in for Kotlin's intrinsics helpers (shortened name i8.o_2): the arithmetic and string joins the code calls. */
package i8;

public class o_2 {

    public static float b(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    public static String d(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
