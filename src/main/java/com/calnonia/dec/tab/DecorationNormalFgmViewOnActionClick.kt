/*
 * Handles a row's use or unuse button. It asks the view model to apply or remove the decoration,
 * then observes the returned LiveData on the fragment's view lifecycle. Each result is passed to
 * the matching handler, which shows a toast and updates the in-use state.
 */
package com.calnonia.dec.tab

import androidx.lifecycle.Observer
import com.calnonia.dec.bean.DecorationUserResource
import decorationtype.DecorationActionType
import decorationtype.DecorationActionUse
import decorationtype.DecorationUnuseAction

internal class DecorationNormalFgmViewOnActionClick(
    private val listView: DecorationNormalFgmView
) : (DecorationActionType, DecorationUserResource) -> Unit {
    override fun invoke(
        useType: DecorationActionType,
        bean: DecorationUserResource
    ) {
        // Any other action type is ignored. Each click registers a new observer, which is dropped
        // when the view lifecycle ends.
        if (useType == DecorationActionUse) {
            listView.viewModel.useDecoration(bean)
                .observe(
                    listView.fragment.viewLifecycleOwner,
                    Observer(DecorationNormalFgmViewUseDecoration(listView, bean))
                )
        } else if (useType == DecorationUnuseAction) {
            listView.viewModel.unUseDecoration(bean)
                .observe(
                    listView.fragment.viewLifecycleOwner,
                    Observer(DecorationNormalFgmViewUnUseDecoration(listView, bean))
                )
        }
    }

}
