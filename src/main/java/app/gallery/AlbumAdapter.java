package app.gallery;

import a3.w_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.horizon.stylish.trouser.design.R;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import p1.d1_2;
import p1.g0_2;

/**
 * Grid adapter over Integer drawable resource ids. The context must implement
 * AlbumSelectionListener.
 */
public final class AlbumAdapter extends g0_2 {
    public final ArrayList albums;
    public final AlbumSelectionListener listener;
    public final Context context;

    public int position;

    public AlbumAdapter(Context context, ArrayList arrayList) {
        this.albums = arrayList;
        // Construction throws ClassCastException if the context does not implement
        // AlbumSelectionListener.
        this.listener = (AlbumSelectionListener) context;
        this.context = context;
    }

    @Override
    public final int a() {
        return this.albums.size();
    }

    @Override
    public final void c(d1_2 holder, int index) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.e(this.context);
        Integer num = (Integer) this.albums.get(index);
        com.bumptech.glide.n_2 builder = new com.bumptech.glide.n_2(requestManager.l, requestManager, Drawable.class, requestManager.m);
        com.bumptech.glide.n_2 withModel = builder.v(num);

        // Sign the request with the app version and the night mode bits of the configuration
        Context builderContext = builder.L;
        String packageName = builderContext.getPackageName();
        ConcurrentHashMap versionKeys = j3.b_2.a;
        // The version key is cached per package name in a shared map, so the package lookup
        // normally runs once.
        r2.j_2 versionKey = (r2.j_2) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                packageInfo = null;
            }
            // Without package info a random UUID is used, so the key cannot match one from any
            // other run.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            j3.d_2 newKey = new j3.d_2(version);
            // putIfAbsent keeps whichever key was stored first, so concurrent callers end up with
            // the same instance.
            versionKey = (r2.j_2) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Light and dark mode give different signatures, so a cached image is not reused across a
        // mode switch.
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        j3.a_2 signature = new j3.a_2(nightMode, versionKey);
        com.bumptech.glide.n_2 request = (com.bumptech.glide.n_2) withModel.r((g3.e_2) new g3.e_2().k(signature)).l();
        ImageView imageView = albumViewHolder.albumImage;
        k3.n_2.a();
        com.bumptech.glide.c_2.c(imageView);

        // Choose a default transformation from the view's scale type
        g3.a_2 options = request;
        if (!g3.a_2.e(request.l, 2048) && request.y && imageView.getScaleType() != null) {
            // Scale types not listed, such as CENTER and MATRIX, keep the request as built.
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = request.clone().f(a3.o_2.c, new a3.i_2());
                    break;
                case CENTER_INSIDE:
                    options = request.clone().f(a3.o_2.b, new a3.j_2());
                    options.J = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().f(a3.o_2.a, new w_2());
                    options.J = true;
                    break;
                case FIT_XY:
                    options = request.clone().f(a3.o_2.b, new a3.j_2());
                    options.J = true;
                    break;
                default:
                    break;
            }
        }

        Class transcodeClass = request.N;
        h3.b_2 target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new h3.b_2(imageView, 0);
        } else {
            // Only Bitmap or Drawable transcode classes get a target. Any other class throws.
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new h3.b_2(imageView, 1);
        }
        request.u(target, options);
        // position holds the most recently bound index plus one, so titles are 1-based. It does
        // not stay tied to any single item.
        this.position = index + 1;
        albumViewHolder.albumTitle.setText("" + this.position);
        albumViewHolder.albumImage.setOnClickListener(new com.google.android.material.datepicker.w_2(this, index, 1));
    }

    @Override
    public final d1_2 d(RecyclerView recyclerView) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_grid, recyclerView, false);
        return new AlbumViewHolder(itemView);
    }
}
