/*
 * Reports the result of removing a decoration. On success it toasts the resource's name and marks
 * the clicked resource as no longer in use; on failure it shows a plain failure toast.
 */
package com.calnonia.dec.tab

import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.dec.tab.DecorationNormalFgmView.Companion.refreshResourcesInUse
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2

internal class DecorationNormalFgmViewUnUseDecoration(
    private val listView: DecorationNormalFgmView,
    private val bean: DecorationUserResource
) : (Triple<DecorationUserResource, Boolean, String>) -> Unit {
    override fun invoke(
        p1: Triple<DecorationUserResource, Boolean, String>
    ) {
        if (p1.second) {
            ToastUtils2.show(
                getStringRes(R.string.decoration_action_remove_success).format(
                    p1.first.resNameExt?.holderStr ?: ""
                ), listView.fragment.requireContext()
            )
            // resId comes from the clicked row. A row without one skips the refresh. This handler
            // passes 0, while the use handler passes 1.
            val resId = bean.resId
            if (resId != null) {
                listView.refreshResourcesInUse(resId, 0)
            }
        } else {
            ToastUtils2.show(
                getStringRes(R.string.decoration_action_remove_failed),
                listView.fragment.requireContext()
            )
        }
    }

}
