/*
 * Shows an update prompt built from an UpdateVersionResponse stored in the view model's saved
 * handle under "UPDATE_VERSION_KEY", and closes at once if none is stored. The is_force value sets
 * cancelability. Cancelability then decides whether the cancel button shows and whether the
 * download button closes the dialog after opening the Play Store. Texts sent by the server
 * override the string-resource defaults.
 */
package com.calnonia.home.ui.fgm

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.calnonia.main.R
import com.calnonia.main.model.response.UpdateVersionResponse
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.ui.BaseThemeDialogFragment
import app.binding.VersionUpdateDialog as DialogVersionUpdateBinding

class VersionUpdateTipFgmDialog : BaseThemeDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_version_update

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be a NormalViewModel, or this cast throws ClassCastException.
        val updateVersionResponse = (viewModel as NormalViewModel).savedHandler?.get<UpdateVersionResponse>(
            "UPDATE_VERSION_KEY"
        )
        if (updateVersionResponse == null) {
            // Allowing state loss keeps this dismissal from throwing if the host has already saved
            // its state.
            dismissAllowingStateLoss()
            return
        }
        // Any is_force value other than 0, such as 1, makes the dialog non-cancelable.
        isCancelable = updateVersionResponse.is_force == NOT_FORCED
        DialogVersionUpdateBinding.bind(view).apply {
            // A long desc scrolls inside the text view instead of growing the dialog.
            contentTextView.movementMethod = ScrollingMovementMethod.getInstance()
            contentTextView.text = updateVersionResponse.desc
            titleTextView.text = updateVersionResponse.title ?: getString(R.string.home_update_title)
            idCancel.apply {
                text = updateVersionResponse.cancel_desc ?: getString(R.string.user_cancel)
            }
            idDownlodingTv.apply {
                text = updateVersionResponse.confirm_desc ?: getString(R.string.home_download_label)
                setDefaultDebounceClick {
                    NavigationUtil.startGooglePlayStore(context)
                    // This reads the isCancelable value set from is_force above.
                    if (isCancelable) dismiss()
                }
            }
            idCancel.setDefaultDebounceClick {
                dismiss()
            }
            // When forced, cancel is hidden and the download button keeps the dialog open.
            idCancel.visibility = if (isCancelable) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val NOT_FORCED: Int = 0
    }
}
