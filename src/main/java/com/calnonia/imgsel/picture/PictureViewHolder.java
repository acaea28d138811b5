/*
 * Holds the view of one picture row plus thumbnail and badge image slots, which stay null until
 * assigned.
 */
package com.calnonia.imgsel.picture;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PictureViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public ImageView badge;

    public PictureViewHolder(@NonNull View view) {
        super(view);
    }
}
