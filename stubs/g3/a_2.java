/* Stand-in for Glide's BaseRequestOptions (shortened name g3.a_2). */
package g3;

public abstract class a_2 implements Cloneable {
    public int l;
    public boolean y = true;
    public boolean J;
    public r2.j_2 signature;

    public static boolean e(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** signature(key); returns this, so callers can cast back. */
    public a_2 k(r2.j_2 key) {
        signature = key;
        return this;
    }

    /** lock(): nothing to guard here. */
    public a_2 l() {
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Sets a transformation: only its flag matters here. */
    public a_2 f(a3.o_2 strategy, r2.j_2 transformation) {
        l |= 2048;
        return this;
    }
}
