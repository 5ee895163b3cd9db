/* Stand-in for AndroidX's ViewPager.OnPageChangeListener (shortened name b2.f_2). */
package b2;

public interface f_2 {

    void onPageSelected(int position);
}
