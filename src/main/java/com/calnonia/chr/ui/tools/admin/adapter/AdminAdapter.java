/*
 * MultiType adapter that owns an AsyncListDiffer, built with HomeItemDiffCallback(2), so that new
 * lists are diffed against the current one before the rows update.
 */
package com.calnonia.chr.ui.tools.admin.adapter;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.drakeet.multitype.MultiTypeAdapter;
import com.calnonia.chr.ui.home.main.adapter.HomeItemDiffCallback;

public final class AdminAdapter extends MultiTypeAdapter {
    public final AsyncListDiffer differ = new AsyncListDiffer(this, new HomeItemDiffCallback(2));
}
