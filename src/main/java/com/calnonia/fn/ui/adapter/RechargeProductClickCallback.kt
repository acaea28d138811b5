/*
 * A (View) -> Unit tap handler that ignores the view and passes its item to delegate.onItemClick.
 */
package com.calnonia.fn.ui.adapter

import android.view.View
import com.calnonia.fn.bean.RechargeProductBean

internal class RechargeProductClickCallback(
    private val delegate: RechargeProductDelegation,
    private val item: RechargeProductBean,
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        delegate.onItemClick(item)
    }
}
