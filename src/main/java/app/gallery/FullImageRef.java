package app.gallery;

import com.evtetec.trouser.stylish.designs.Full_Image;

/**
 * Holds the Full_Image for code that expects a b2.f_2.
 */
public final class FullImageRef implements b2.f_2 {

    public final Full_Image image;

    public FullImageRef(Full_Image image) {
        this.image = image;
    }
}
