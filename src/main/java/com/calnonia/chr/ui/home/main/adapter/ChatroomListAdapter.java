/*
 * MultiType adapter that owns an AsyncListDiffer, which compares list updates using
 * HomeItemDiffCallback.
 */
package com.calnonia.chr.ui.home.main.adapter;

import androidx.recyclerview.widget.AsyncListDiffer;

public final class ChatroomListAdapter extends com.drakeet.multitype.MultiTypeAdapter {
    public final AsyncListDiffer touchHelper = new AsyncListDiffer(this, new HomeItemDiffCallback(0));
}
