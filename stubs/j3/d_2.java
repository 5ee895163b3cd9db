/* Stand-in for Glide's ObjectKey (shortened name j3.d_2). */
package j3;

public class d_2 implements r2.j_2 {
    public final String value;

    public d_2(String value) {
        this.value = java.util.Objects.requireNonNull(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && value.equals(((d_2) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
