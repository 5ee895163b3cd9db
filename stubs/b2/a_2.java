/* Stand-in for AndroidX's PagerAdapter (shortened name b2.a_2): supplies the pages of a b2.h_2. */
package b2;

import android.view.ViewGroup;

public abstract class a_2 {

    /** Number of pages. */
    public abstract int a();

    /** Adds the page's view to container and returns the object that stands for the page. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page made by instantiateItem from container. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
