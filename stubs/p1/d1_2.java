/* Stand-in for RecyclerView.ViewHolder (shortened name p1.d1_2). */
package p1;

import android.view.View;

public class d1_2 {
    public final View itemView;

    public d1_2(View itemView) {
        this.itemView = itemView;
    }
}
