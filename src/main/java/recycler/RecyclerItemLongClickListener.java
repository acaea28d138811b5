/*
 * Long-click counterpart bound to one adapter and view holder. It reads the holder's current
 * adapter position and returns false, so Android treats the long press as not consumed and a
 * regular click may still follow.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallelia.common.ui.widget.BaseRecyclerAdapter;

public final class RecyclerItemLongClickListener implements View.OnLongClickListener {
    public final BaseRecyclerAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        this.holder.getAdapterPosition();
        return false;
    }

    public RecyclerItemLongClickListener(BaseRecyclerAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
