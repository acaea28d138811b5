/*
 * Updates the adapter's items and the differ's list together, so the two stay in step.
 */
package com.calnonia.dec.tab

import com.calnonia.dec.bean.DecorationUserResource

internal suspend fun DecorationNormalFgmView.replaceList(list: List<DecorationUserResource>) {
    listAdapter.updateItems(list)
    listAdapter.differ.submitList(list, null)
}
