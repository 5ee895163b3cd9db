/*
 * Binds a grid of images into item_grid views, each image given as an Integer resource id in
 * albums. onBindViewHolder builds the image request by hand, in the way Glide's load and into
 * calls do. It signs the request, picks a transformation from the ImageView's scale type and hands
 * the request to a view target. It then shows the item's one-based number and attaches a click
 * listener. The context passed in doubles as the AlbumSelectionListener, so it must implement that
 * interface or the constructor throws ClassCastException.
 */
package app.gallery;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.horizon.stylish.trouser.design.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AlbumAdapter extends RecyclerView.Adapter {
    public final ArrayList albums;
    public final AlbumSelectionListener listener;
    public final Context context;

    /**
     * This is the one-based number of the item bound last; each bind overwrites it, so it does not
     * track any single item.
     */
    public int position;

    public AlbumAdapter(Context context, ArrayList arrayList) {
        this.albums = arrayList;
        this.listener = (AlbumSelectionListener) context;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.albums.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        RequestManager requestManager = Glide.with(this.context);
        // Each element of albums must be an Integer, or this cast throws ClassCastException.
        Integer num = (Integer) this.albums.get(index);
        RequestBuilder builder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        RequestBuilder withModel = builder.load(num);

        // Sign the request with the app version and the night mode bits of the configuration
        Context builderContext = builder.context;
        // The version key is cached per package name, so only the first bind for a package reads
        // PackageInfo. putIfAbsent keeps a key that another thread stored first, so all requests
        // share one key.
        String packageName = builderContext.getPackageName();
        ConcurrentHashMap versionKeys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        Key versionKey = (Key) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                packageInfo = null;
            }
            // Without package info the key is a random UUID, so it matches no key from an earlier
            // process and cached images are not reused across app starts.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey newKey = new ObjectKey(version);
            versionKey = (Key) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Masking uiMode leaves only the night bits, so switching night mode changes the signature
        // and the image is requested under a new cache key.
        int nightMode = builderContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        AndroidResourceSignature signature = new AndroidResourceSignature(nightMode, versionKey);
        // lock stops further changes to these options, which is why each scale-type branch below
        // clones the request first.
        RequestBuilder request = (RequestBuilder) withModel.apply(new RequestOptions().signature(signature)).lock();
        ImageView imageView = albumViewHolder.albumImage;
        // Binding must happen on the main thread, since assertMainThread throws otherwise.
        // checkNotNull throws when the holder has no album image view.
        Util.assertMainThread();
        Preconditions.checkNotNull(imageView);

        // Choose a default transformation from the view's scale type
        BaseRequestOptions options = request;
        // The default applies only when the 2048 bit is clear in the request's fields and
        // transformation is allowed. FIT_XY shares CenterInside with CENTER_INSIDE, and other
        // scale types such as CENTER keep the request unchanged.
        if (!BaseRequestOptions.isSet(request.fields, 2048) && request.isTransformationAllowed && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = request.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                    options = request.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_XY:
                    options = request.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                default:
                    break;
            }
        }

        Class transcodeClass = request.transcodeClass;
        ImageViewTarget target;
        // The builder was made for Drawable, so the DrawableImageViewTarget branch is the one
        // taken here; a class that is neither Bitmap nor a Drawable type throws.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(imageView);
        }
        request.into(target, options);
        this.position = index + 1;
        // Index 0 shows 1, and index 4 shows 5.
        albumViewHolder.albumTitle.setText("" + this.position);
        albumViewHolder.albumImage.setOnClickListener(new AlbumClickListener(this, index, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_grid, recyclerView, false);
        return new AlbumViewHolder(itemView);
    }
}
