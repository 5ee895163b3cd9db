/* Stand-in for AndroidX's ViewPager: one page at a time, swiped or set, no animation. */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.List;

public class ViewPager extends ViewGroup {

    // ViewPager's populate-pending flag: callers clear it, nothing here reads it.
    public boolean mPopulatePending;
    /** Page change listeners, null until a caller creates the list. */
    public List<OnPageChangeListener> mOnPageChangeListeners;
    public PagerAdapter adapter;
    public int curItem;
    /** What instantiateItem returned for the current page, null when none is shown. */
    public Object curObject;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    // Set when a child took the gesture, so the rest of it stays with the child.
    private boolean unableToDrag;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null && curObject != null) {
            adapter.destroyItem(this, curItem, curObject);
        }
        adapter = newAdapter;
        curItem = 0;
        curObject = null;
        if (adapter != null && adapter.getCount() > 0) {
            showPage(0);
        }
    }

    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, false, false, 0);
    }

    public int getCurrentItem() {
        return curItem;
    }

    /** Moves to item, clamped to the pages there are; listeners hear of it if it changed or always. */
    public void setCurrentItemInternal(int item, boolean smoothScroll, boolean always, int velocity) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != curItem;
        if (changed || curObject == null) {
            showPage(item);
        }
        // With always set, listeners hear of an unchanged item, unlike AndroidX, which tells them
        // only of a change.
        if ((changed || always) && mOnPageChangeListeners != null) {
            for (int i = 0; i < mOnPageChangeListeners.size(); i++) {
                mOnPageChangeListeners.get(i).onPageSelected(item);
            }
        }
    }

    // Only the current page's view exists: the old one goes before the new one is made.
    private void showPage(int item) {
        if (curObject != null) {
            adapter.destroyItem(this, curItem, curObject);
        }
        curItem = item;
        curObject = adapter.instantiateItem(this, item);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
            unableToDrag = false;
        } else if (action == MotionEvent.ACTION_MOVE && !dragging && !unableToDrag) {
            float dx = ev.getX() - downX;
            // Here the horizontal distance only has to beat the vertical; AndroidX needs more than
            // twice the vertical.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                unableToDrag = canScroll(this, false, (int) dx, (int) ev.getX(), (int) ev.getY());
                dragging = !unableToDrag;
            }
        } else if (action != MotionEvent.ACTION_MOVE) {
            dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            // Drag left shows the next page, drag right the previous one.
            float dx = ev.getX() - downX;
            // Any drag past the touch slop turns a page; AndroidX needs a fling or roughly half a
            // page of movement.
            if (dx < -touchSlop) {
                setCurrentItemInternal(curItem + 1, true, false, 0);
            } else if (dx > touchSlop) {
                setCurrentItemInternal(curItem - 1, true, false, 0);
            }
            dragging = false;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }

    /** Whether v (if checkV) or its child under (x, y) can scroll horizontally by -dx. */
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int sx = x + v.getScrollX();
            int sy = y + v.getScrollY();
            // Topmost child first, as touches are delivered.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (sx >= child.getLeft() && sx < child.getRight()
                        && sy >= child.getTop() && sy < child.getBottom()
                        && canScroll(child, true, dx, sx - child.getLeft(), sy - child.getTop())) {
                    return true;
                }
            }
        }
        return checkV && v.canScrollHorizontally(-dx);
    }

    public interface OnPageChangeListener {

        void onPageSelected(int position);
    }
}
