/* Stand-in for Glide's DownsampleStrategy (shortened name a3.o_2). */
package a3;

public class o_2 {
    public static final o_2 a = new o_2();
    public static final o_2 b = new o_2();
    public static final o_2 c = new o_2();
}
