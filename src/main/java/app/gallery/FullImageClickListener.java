/*
 * Handles the buttons of the Full_Image screen, one action code per listener. Code 0 goes back, 1
 * shares the shown design, 2 saves it to public storage, 3 moves the pager back a page and any
 * other code moves it forward. The shown design is found by using the pager's current item as an
 * index into ThumbnailActivity.thumbnailIds, so that list and the pager's pages must stay in the
 * same order.
 */
package app.gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.apps.horizon.stylish.trouser.design.R;
import com.evtetec.trouser.stylish.designs.Full_Image;
import com.evtetec.trouser.stylish.designs.ThumbnailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public final class FullImageClickListener implements View.OnClickListener {

    public final int action;
    public final Full_Image fullImage;


    public FullImageClickListener(Full_Image fullImage, int action) {
        this.action = action;
        this.fullImage = fullImage;
    }

    @Override
    public final void onClick(View view) {
        int currentItem;
        switch (action) {
            case 0:
                fullImage.onBackPressed();
                break;
            case 1: {
                Toast.makeText(fullImage, "Wait Please", Toast.LENGTH_SHORT).show();
                // An empty builder gives a VM policy with no checks enabled, and it replaces
                // whatever policy was set before.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

                Bitmap bm_share = BitmapFactory.decodeResource(fullImage.getResources(),
                        ((Integer) ThumbnailActivity.thumbnailIds.get(fullImage.viewPager.getCurrentItem())).intValue());

                // The share file has a fixed name built from the app name, so each share
                // overwrites the previous one.
                File outputFile = new File(fullImage.getExternalCacheDir() + "/" + fullImage.getResources().getString(R.string.app_name) + ".jpg");
                Intent shareIntent;
                try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                    bm_share.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    // The FileProvider authority is the package name, so a provider with that
                    // authority must be declared. Otherwise getUriForFile throws, and the
                    // exception ends up in the RuntimeException below.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fullImage, fullImage.getPackageName(), outputFile));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, fullImage.getResources().getString(R.string.shareText) + "\nhttps://play.google.com/store/apps/details?id=" + fullImage.getPackageName());

                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception e) {
                    // Any failure to write or share is rethrown unchecked, so the chooser is
                    // started only after the file was written.
                    throw new RuntimeException(e);
                }
                fullImage.startActivity(Intent.createChooser(shareIntent, "Share Picture: "));
                break;
            }
            case 2: {
                int imageId = (Integer) ThumbnailActivity.thumbnailIds.get(fullImage.viewPager.getCurrentItem());
                Bitmap bm = BitmapFactory.decodeResource(fullImage.getResources(), imageId);
                // DCIM is used from API 30 (R) up, and Pictures below it.
                String extr = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.DIRECTORY_DCIM : Environment.DIRECTORY_PICTURES;
                File myDir = new File(Environment.getExternalStoragePublicDirectory(extr).toString() + "/_MehndiDesigns_2023");
                myDir.mkdirs();
                Random random = new Random();
                // The name carries a random number from 0 to 9999, for example Image-42.jpg. An
                // existing file with the same name is deleted and replaced.
                String fileName = "Image-" + random.nextInt(10000) + ".jpg";
                File file = new File(myDir, fileName);
                if (file.exists()) {
                    file.delete();
                }
                try (FileOutputStream out2 = new FileOutputStream(file)) {
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, out2);
                    out2.flush();

                    // The loading dialog, and the task posted 1200 ms later, appear only when an
                    // interstitial is loaded; the save itself does not depend on the ad.
                    if (Full_Image.interstitialAd != null && Full_Image.interstitialAd.isAdLoaded()) {
                        fullImage.loadingDialog.show();
                        new Handler().postDelayed(new DelayedTask(25, fullImage), 1200L);
                    }
                    Toast.makeText(fullImage, "Image Saved to Gallery", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(fullImage, "Image not saved", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The scan runs only after a successful write.
                MediaScannerConnection.scanFile(fullImage, new String[]{file.toString()}, null, new MediaScanListener());
                break;
            }
            case 3: {
                ViewPager pager = fullImage.viewPager;
                currentItem = pager.getCurrentItem();

                pager.mPopulatePending = false;
                // This is what setCurrentItem with smooth scroll does. The pager clamps the index,
                // so on the first page currentItem - 1 stays at 0.
                pager.setCurrentItemInternal(currentItem - 1, true, false, 0);
                break;
            }
            default: {
                ViewPager pager = fullImage.viewPager;
                currentItem = pager.getCurrentItem();

                pager.mPopulatePending = false;
                pager.setCurrentItemInternal(currentItem + 1, true, false, 0);
                break;
            }
        }
    }
}
