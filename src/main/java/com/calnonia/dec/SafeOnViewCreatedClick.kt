/*
 * Toggles whether the decoration in the preview fragment's data map is in use. It reads the
 * resource, sends a use or remove request, updates inUse, stores the resource back and shows a
 * toast. The work runs on the fragment's lifecycleScope on the main dispatcher.
 */
package com.calnonia.dec

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.coroutine.CoroutineLauncher
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.dec.bean.UseDecorationParamBean
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils
import kotlinx.coroutines.Dispatchers

internal class SafeOnViewCreatedClick(
    private val fragment: PreviewBackgroundFragment
) : (View) -> Unit {
    override fun invoke(vi: View) {
        CoroutineLauncher.launch(fragment.lifecycleScope, Dispatchers.Main.immediate) {
            val resource = fragment.viewModelData?.get("DecorationUserResourceKey") as DecorationUserResource?
                ?: return@launch
            // Toggles the decoration: one in use is removed, one not in use is applied
            val state = resource.inUse
            // Any inUse value other than 0 or 1 ends the click without sending a request.
            val isUse = when (state) {
                1 -> false
                0 -> true
                else -> return@launch
            }
            // Action 1 applies and 2 removes, following isUse; a missing resId is sent as 0.
            // A refused request gives null, and then nothing changes.
            UiUtils.callApi(DecorationApi::class.java) {
                useUserResource(
                    UseDecorationParamBean(
                        resScenes = 2,
                        resId =  resource.resId ?: 0,
                        action = if (isUse) 1 else 2
                    )
                )
            } ?: return@launch
            // Local state changes only after a non-null reply. For example, inUse 0 becomes 1 and
            // the toast uses the use-success text.
            val actionRes = if (isUse) {
                resource.inUse = 1
                R.string.decoration_action_use_success
            } else {
                resource.inUse = 0
                R.string.decoration_action_remove_success
            }
            // The changed resource is stored back under the same key, so later reads of the map
            // see the new state.
            fragment.viewModelData?.put("DecorationUserResourceKey", resource)
            val holderItem = resource.resNameExt?.holderStr ?: ""
            // holderStr fills the format slot of the success text; a missing name fills it with an
            // empty string.
            ToastUtils2.show(String.format(actionRes.getStringRes(), holderItem), fragment.requireActivity())
        }
    }
}
