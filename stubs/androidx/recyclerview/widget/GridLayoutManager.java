/* Stand-in for AndroidX GridLayoutManager: only carries the column count, fixed at two. */
package androidx.recyclerview.widget;

public class GridLayoutManager {
    public final int spanCount = 2;
}
