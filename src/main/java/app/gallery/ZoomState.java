package app.gallery;

/**
 * What a ZoomableImageView is doing: nothing, a one-finger drag, a fling or a zoom animation.
 */
public enum ZoomState {
    /**
     * ZoomableImageView's touch handling skips ANIMATE_ZOOM; the other three states accept a new
     * drag.
     */
    NONE, DRAG, FLING, ANIMATE_ZOOM
}
