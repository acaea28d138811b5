/*
 * Called with the current selection, it shows ivBgProductSelected only when that selection's id
 * equals this row's item id, so each row updates on its own.
 */
package com.calnonia.fn.ui.adapter

import androidx.core.view.isVisible
import app.binding.RechargeProductBinding
import com.calnonia.fn.bean.RechargeProductBean

internal class RechargeProductSelectionCallback(
    private val binding: RechargeProductBinding,
    private val item: RechargeProductBean,
) : (RechargeProductBean?) -> Unit {
    override fun invoke(selectedItem: RechargeProductBean?) {
        binding.ivBgProductSelected.isVisible = item.id == selectedItem?.id
    }
}
