/* Stand-in for RecyclerView.Adapter (shortened name p1.g0_2). */
package p1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    /** Item count. */
    public abstract int a();

    /** Binds an item. */
    public abstract void c(d1_2 holder, int position);

    /** Creates a holder. */
    public abstract d1_2 d(RecyclerView parent);
}
