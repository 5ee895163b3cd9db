package app.gallery;

import androidx.viewpager.widget.ViewPager;

import com.evtetec.trouser.stylish.designs.Full_Image;
import com.evtetec.trouser.stylish.designs.ThumbnailActivity;

/**
 * Page listener of Full_Image's pager. A selected page shows its number, from 1, and the page
 * count in the image's countText.
 */
public final class PageCountListener implements ViewPager.OnPageChangeListener {

    public final Full_Image image;

    public PageCountListener(Full_Image image) {
        this.image = image;
    }

    @Override
    public void onPageSelected(int position) {
        // Example: position 6 of 615 designs shows "7/615". thumbnailIds must be loaded by then.
        image.countText.setText((position + 1) + "/" + ThumbnailActivity.thumbnailIds.size());
    }
}
