/*
 * Wraps a RecyclerView in a holder whose one public field gives callers direct access to the list.
 */
package com.calnonia.imgsel.picture;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有图片列表的 RecyclerView
 */
public final class PictureList {

    /** 视图列表 */
    public final RecyclerView recyclerView;

    public PictureList(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
