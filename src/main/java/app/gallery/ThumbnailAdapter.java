package app.gallery;

import com.evtetec.trouser.stylish.designs.ThumbnailActivity;

import java.util.ArrayList;

/**
 * The page count follows the static thumbnailIds list, and a null list counts as zero pages.
 */
public final class ThumbnailAdapter extends b2.a_2 {

    public ZoomableImageView zoomView;

    @Override
    public final int a() {
        ArrayList list = ThumbnailActivity.thumbnailIds;
        return list != null ? list.size() : 0;
    }
}
