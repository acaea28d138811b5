package androidx.camera.camera2.internal

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.calnonia.home.ui.fgm.VersionUpdateTipFgmDialog
import com.calnonia.home.ui.fragment.MineFgm
import com.calnonia.main.model.response.UpdateVersionResponse
import com.vallelia.common.util.UiUtils

/**
 * The app's version-update observer, on the UpdateVersionResponse stored under
 * "UPDATE_VERSION_KEY". Kind 4 works on an activity and offers the update in
 * VersionUpdateTipFgmDialog; kind 5 works on MineFgm and shows the tip point by its settings entry.
 */
class c0_2(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as UpdateVersionResponse?
        when (kind) {
            4 -> {
                if (response == null || response.is_latest_version) return
                val activity = target as FragmentActivity
                // The dialog reads the response from its arguments, through its saved state.
                VersionUpdateTipFgmDialog().apply {
                    arguments = Bundle().apply { putParcelable("UPDATE_VERSION_KEY", response) }
                }.show(activity.supportFragmentManager, "VersionUpdateTipFgmDialog")
            }

            else -> {
                val fragment = target as MineFgm
                UiUtils.setVisibleOrGone(fragment.viewBinding.idSettingTipPointIv, response?.is_latest_version ?: true)
            }
        }
    }
}
