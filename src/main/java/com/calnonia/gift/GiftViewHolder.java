package com.calnonia.gift;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder for a gift item view.
 */
public final class GiftViewHolder extends RecyclerView.ViewHolder {

    /**
     * Passes the root straight to the base holder without caching any child views.
     */
    public GiftViewHolder(View root) {
        super(root);
    }
}
