/*
 * Opens the preview screen for a tapped row, passing the current tab type's code and the resource.
 * requireActivity throws if the fragment is detached.
 */
package com.calnonia.dec.tab

import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.main.utils.NavigationUtil

internal class DecorationNormalFgmViewOnItemClick(
    private val listView: DecorationNormalFgmView
) : (DecorationUserResource) -> Unit {
    override fun invoke(bean: DecorationUserResource) {
        NavigationUtil.previewDecoration(
            listView.fragment.requireActivity(),
            listView.viewModel.type.code,
            bean
        )
    }

}
