/* Stand-in for Glide's AndroidResourceSignature (shortened name j3.a_2). */
package j3;

public class a_2 implements r2.j_2 {
    public final int nightMode;
    public final r2.j_2 version;

    public a_2(int nightMode, r2.j_2 version) {
        this.nightMode = nightMode;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && nightMode == ((a_2) o).nightMode && version.equals(((a_2) o).version);
    }

    @Override
    public int hashCode() {
        return 31 * version.hashCode() + nightMode;
    }
}
