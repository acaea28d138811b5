/*
 * Click listener bound to one adapter and view holder. On a click it reads the holder's current
 * adapter position, which reflects moves made since binding rather than the position at bind time.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallelia.common.ui.widget.BaseRecyclerAdapter;

public final class RecyclerItemClickListener implements View.OnClickListener {
    public final BaseRecyclerAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.getAdapterPosition();
    }

    public RecyclerItemClickListener(BaseRecyclerAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
