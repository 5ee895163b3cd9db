package app.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.evtetec.trouser.stylish.designs.ThumbnailActivity;

import java.util.ArrayList;

/**
 * The pages of Full_Image's pager, one zoomable design each.
 * The page count follows the static thumbnailIds list, and a null list counts as zero pages.
 */
public final class ImagePagerAdapter extends PagerAdapter {

    /**
     * The page built last, which need not be the one shown, since the pager also builds the pages
     * beside it.
     */
    public ZoomableImageView zoomView;

    @Override
    public final int getCount() {
        ArrayList list = ThumbnailActivity.thumbnailIds;
        return list != null ? list.size() : 0;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        zoomView = new ZoomableImageView(container.getContext());
        // The list holds Integer drawable ids; position must be below its size.
        zoomView.setImageResource((Integer) ThumbnailActivity.thumbnailIds.get(position));
        container.addView(zoomView);
        return zoomView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
