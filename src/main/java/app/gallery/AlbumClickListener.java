package app.gallery;

import android.view.View;

/**
 * Click listener of a grid thumbnail. The kind value picks the branch.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public AlbumClickListener(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 1 does anything; the target must then be an AlbumAdapter or the cast throws.
        if (kind == 1) {
            ((AlbumAdapter) target).listener.onAlbumSelected(position);
        }
    }
}
