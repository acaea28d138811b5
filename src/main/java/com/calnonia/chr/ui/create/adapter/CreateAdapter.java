package com.calnonia.chr.ui.create.adapter;

/**
 * Declares no members of its own, so all behavior is inherited.
 */
public final class CreateAdapter extends com.drakeet.multitype.MultiTypeAdapter {
    /** Diffs the label lists handed to it, off the main thread; null when built without a callback. */
    public final androidx.recyclerview.widget.AsyncListDiffer<Object> differ;

    public CreateAdapter() {
        differ = null;
    }

    public CreateAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> diffCallback) {
        differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, diffCallback);
    }

}
