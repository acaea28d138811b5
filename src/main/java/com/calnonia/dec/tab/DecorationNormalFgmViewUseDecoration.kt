/*
 * Reports the result of applying a decoration. On success it toasts the resource's name and marks
 * the clicked resource as in use with the flag 1.
 */
package com.calnonia.dec.tab

import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.dec.tab.DecorationNormalFgmView.Companion.refreshResourcesInUse
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2

internal class DecorationNormalFgmViewUseDecoration(
    private val listView: DecorationNormalFgmView,
    private val bean: DecorationUserResource
) : (Triple<DecorationUserResource, Boolean, String>) -> Unit {
    override fun invoke(p1: Triple<DecorationUserResource, Boolean, String>) {
        if (p1.second) {
            ToastUtils2.show(
                getStringRes(R.string.decoration_action_use_success).format(
                    p1.first.resNameExt?.holderStr ?: ""
                ), listView.fragment.requireContext()
            )
            // resId comes from the clicked row, not the result. Without a resId the toast still
            // shows, but the in-use state is not refreshed.
            val resId = bean.resId
            if (resId != null) {
                listView.refreshResourcesInUse(resId, 1)
            }
        } else {
            // Unlike the removal failure, this failure toast also names the resource.
            ToastUtils2.show(
                getStringRes(R.string.decoration_action_use_failed).format(
                    p1.first.resNameExt?.holderStr ?: ""
                ), listView.fragment.requireContext()
            )
        }
    }

}
