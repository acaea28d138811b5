// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: the adapter of a
// banner's pages. When the banner loops it reports LOOP_COUNT positions, each showing the page at
// that position modulo the page count.
package com.zhpan.bannerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int LOOP_COUNT = 1000;

    protected final List<T> mList;
    boolean isCanLoop = true;

    public BaseBannerAdapter(List<T> list) {
        mList = list != null ? list : new ArrayList<>();
    }

    public List<T> getData() {
        return mList;
    }

    public void setData(List<T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    public int getListSize() {
        return mList.size();
    }

    public int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : (position + size) % size;
    }

    @Override
    public int getItemCount() {
        return isCanLoop && mList.size() > 1 ? LOOP_COUNT : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindData(holder, mList.isEmpty() ? null : mList.get(getRealPosition(position)));
    }

    public abstract void bindData(VH holder, T data);
}
