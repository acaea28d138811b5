package com.calnonia.fn.ui.dialog

import android.content.Context
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.DialogRechargePopupBinding

/**
 * 充值弹窗
 */
class RechargePopupDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge_popup
    }

    override fun onCreate() {
        DialogRechargePopupBinding.bind(getPopupImplView()).apply {
            // Type 1 here; RechargeChannelsFragment uses type 2 for the same channels view.
            layoutRechargeChannels.setType(1)
            root.setDefaultDebounceClick { dismiss() }
            // Consume clicks on the channels so they don't reach the root's dismiss handler
            layoutRechargeChannels.setDefaultDebounceClick { }
            // A close request from the channels ends in the same dismiss() call as a tap on the root.
            layoutRechargeChannels.closeRecharge = {
                dismiss()
            }
        }
    }

    companion object {
        var startTime = 0L
        const val DEFAULT_CHANNEL_TYPE = 0
    }

}
