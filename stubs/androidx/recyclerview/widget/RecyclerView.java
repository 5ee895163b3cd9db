/* Stand-in for AndroidX RecyclerView: a GridView, which scrolls and reuses item views for real. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import p1.d1_2;
import p1.g0_2;

public class RecyclerView extends GridView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layout) {
        setNumColumns(layout.spanCount);
    }

    public void setAdapter(final g0_2 adapter) {
        super.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view carries its holder in the tag, so it is bound, not re-created.
                d1_2 holder;
                if (convertView == null) {
                    holder = adapter.d(RecyclerView.this);
                    holder.itemView.setTag(holder);
                } else {
                    holder = (d1_2) convertView.getTag();
                }
                adapter.c(holder, position);
                return holder.itemView;
            }
        });
    }
}
