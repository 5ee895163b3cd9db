/* Stand-in for Glide's Key (shortened name r2.j_2): cache keys compare by equals/hashCode. */
package r2;

public interface j_2 {
}
