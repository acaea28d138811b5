package ye

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** SmartRefreshLayout's OnRefreshListener under its shrunk names: [j] on a pull to refresh. */
interface d_2 : OnRefreshListener {
    fun j(refreshLayout: SmartRefreshLayout)

    override fun onRefresh(refreshLayout: RefreshLayout) = j(refreshLayout as SmartRefreshLayout)
}
