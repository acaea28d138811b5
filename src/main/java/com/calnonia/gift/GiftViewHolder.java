package com.calnonia.gift;

import android.view.View;

import androidx.recyclerview.widget.m2_2;

/**
 * Plain view holder for a gift item view.
 */
public final class GiftViewHolder extends m2_2 {

    /**
     * Passes the root straight to the base holder without caching any child views.
     */
    public GiftViewHolder(View root) {
        super(root);
    }
}
