/*
 * Returns a new, empty DecorationListAdapter on every call, with no shared state.
 */
package com.calnonia.dec.tab

import app.decoration.DecorationListAdapter

/** listAdapter 的延迟初始化 */
internal object DecorationNormalFgmViewListAdapterLazy : () -> DecorationListAdapter {
    override fun invoke(): DecorationListAdapter {
        return DecorationListAdapter()
    }

}
