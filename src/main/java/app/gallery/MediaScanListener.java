package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs where a saved image was scanned into the gallery.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // uri is null when the scan failed; either way it is only logged.
        Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
    }
}
