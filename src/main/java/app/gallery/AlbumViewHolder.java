/*
 * Holds the two views of one grid item, looked up once per inflated item_grid view so that binding
 * does not search the view tree again.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.horizon.stylish.trouser.design.R;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final ImageView albumImage;
    public final TextView albumTitle;

    public AlbumViewHolder(View view) {
        super(view);
        this.albumImage = view.findViewById(R.id.album);
        this.albumTitle = view.findViewById(R.id.album_title);
    }
}
