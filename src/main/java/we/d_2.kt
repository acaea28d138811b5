package we

import com.scwang.smart.refresh.layout.api.RefreshLayout

/** SmartRefreshLayout's RefreshLayout interface under its shrunk name. */
typealias d_2 = RefreshLayout
