package refreshlistener

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

typealias LoadMoreListener = com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** The refresh listener as the merged callbacks implement it, on the SmartRefreshLayout itself. */
interface RefreshListener : OnRefreshListener {

    fun onRefresh(layout: SmartRefreshLayout)

    override fun onRefresh(refreshLayout: RefreshLayout) = onRefresh(refreshLayout as SmartRefreshLayout)
}
