/*
 * RecyclerView adapter whose item count is the size of its own items list and whose holders all
 * come from the subclass's createViewHolder. Each holder is wired as it is created with a click
 * and a long-click listener, both built from this adapter and that holder.
 */
package com.vallelia.common.ui.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import recycler.RecyclerItemClickListener;
import recycler.RecyclerItemLongClickListener;

/**
 * 默认带 Item Click 事件
 *
 * @param <T> 列表项数据
 * @param <ViewHolder> 视图持有者
 */
public abstract class BaseRecyclerAdapter<T, ViewHolder extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<ViewHolder> {

    public final Context context;
    /**
     * getItemCount reads this list's size on every call.
     */
    public final ArrayList<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public abstract ViewHolder createViewHolder(ViewGroup parent);

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every position shares one kind of holder.
        final ViewHolder holder = createViewHolder(parent);
        holder.itemView.setOnClickListener(new RecyclerItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new RecyclerItemLongClickListener(this, holder));
        return holder;
    }

}
