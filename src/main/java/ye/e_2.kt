package ye

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** SmartRefreshLayout's OnLoadMoreListener under its shrunk names: [i] when the next page is due. */
interface e_2 : OnLoadMoreListener {
    fun i(refreshLayout: we.d_2)

    override fun onLoadMore(refreshLayout: RefreshLayout) = i(refreshLayout)
}
