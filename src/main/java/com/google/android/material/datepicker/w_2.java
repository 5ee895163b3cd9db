package com.google.android.material.datepicker;

import android.view.View;

import app.gallery.AlbumAdapter;

/**
 * Click listener of a grid thumbnail. The kind value picks the branch.
 */
public final class w_2 implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public w_2(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((AlbumAdapter) target).listener.onAlbumSelected(position);
        }
    }
}
