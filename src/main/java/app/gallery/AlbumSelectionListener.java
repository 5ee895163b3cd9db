package app.gallery;

/**
 * Told which grid position the user picked.
 */
public interface AlbumSelectionListener {
    /**
     * Gets the position the AlbumClickListener was built with.
     */
    void onAlbumSelected(int position);
}
