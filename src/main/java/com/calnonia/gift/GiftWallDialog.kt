/*
 * A dialog fragment for the gift wall. Each refreshDialog call binds the current view, gives the
 * root a debounced ConfigChangeClickHandler and gives the main layout an ActionClickListener. The
 * first refresh creates the single GiftWallPresenter. Later refreshes hand that presenter the new
 * binding and schedule a GiftWallRefreshAction on the host's lifecycle owner at ON_CREATE. The
 * window draws behind the system bars and is not dimmed.
 */
package com.calnonia.gift

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import app.binding.DialogGiftWallBinding
import com.calnonia.fn.ui.activity.ActionClickListener
import com.calnonia.main.R
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.BaseThemeDialogFragment
import com.vallelia.common.util.UiUtils

class GiftWallDialog : BaseThemeDialogFragment() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    private var presenter: GiftWallPresenter? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_gift_wall
    }

    override fun refreshDialog() {
        // Must run after the fragment's view exists, since requireView throws otherwise.
        val cur = DialogGiftWallBinding.bind(this.requireView())
        val rootClickListener =
            ActionClickListener(1)
        cur.root.setDefaultDebounceClick(
            ConfigChangeClickHandler(this)
        )
        cur.mainLayout.setOnClickListener(
            rootClickListener
        )
        if (presenter == null) {
            presenter = GiftWallPresenter(this, cur)
        } else {
            presenter?.viewBinding = cur
            presenter?.run {
                host.getLifecycleOwner()?.let {
                    UiUtils.runOnOwnerEvent(
                        UiUtils.instance, it, Lifecycle.Event.ON_CREATE,
                        GiftWallRefreshAction(this)
                    )
                }
            }
        }
    }

    override fun inflateLayout(holderLayoutLayoutInflater: LayoutInflater, container: ViewGroup?): View {
        // Returns the existing view when there is one, so repeated calls do not inflate a second
        // copy.
        return view ?: holderLayoutLayoutInflater.inflate(
            R.layout.dialog_gift_wall,
            container, false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Lets the dialog window draw the system bar backgrounds itself.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists, so the screen behind stays undimmed.
        dialog?.window?.setDimAmount(0f)
    }
}
