/* Stand-in for AndroidX's PagerAdapter: supplies the pages of a ViewPager. */
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {

    /** Number of pages. */
    public abstract int getCount();

    /** Adds the page's view to container and returns the object that stands for the page. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page made by instantiateItem from container. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
