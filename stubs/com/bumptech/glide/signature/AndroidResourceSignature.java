/* Stand-in for Glide's AndroidResourceSignature. */
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key applicationVersion;

    /**
     * Public here; Glide makes instances only through obtain(Context).
     */
    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AndroidResourceSignature && nightMode == ((AndroidResourceSignature) o).nightMode
                && applicationVersion.equals(((AndroidResourceSignature) o).applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
