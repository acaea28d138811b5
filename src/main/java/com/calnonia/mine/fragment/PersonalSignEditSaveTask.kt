/*
 * Saves an edited personal signature by writing it as the description of the pending
 * UserUpdateRequest from the fragment's view-model data and sending it to updateUserInfo. Success
 * returns the request and a simple response to the calling activity as an OK result and finishes
 * it. Failure shows a toast.
 */
package com.calnonia.mine.fragment

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import api.UserApi
import com.calnonia.main.R
import com.calnonia.main.model.UserUpdateRequest
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils

internal class PersonalSignEditSaveTask(
    private val fragment: UserPersonalSignEditFragment,
    private val updatePersonalSign: String,
    private val activity: FragmentActivity,
) {
    suspend fun run() {
        // Nothing is sent if the stored value is missing or is not a UserUpdateRequest.
        val requestInfo = UiUtils.getValueFrom(
            "USER_REQUEST_INFO_KEY",
            fragment.viewModelData
        ) as? UserUpdateRequest
            ?: return
        // A null update_info means the description is skipped while the request still goes out.
        requestInfo.update_info?.description = updatePersonalSign
        val apiCall = NetworkClient.apiCall(UserApi::class.java) {
            updateUserInfo(requestInfo)
        }
        // A dmError of 0 is the only success case.
        if (apiCall.dmError == 0) {
            val intent = Intent().apply {
                putExtra("USER_REQUEST_INFO_KEY", requestInfo)
                putExtra("USER_REQUEST_RESULT_KEY", apiCall.asSimpleResponse())
            }
            with(activity) {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            // A null or blank server message is replaced by the generic update-error string.
            if (!apiCall.errorMsg.isNullOrBlank()) {
                ToastUtils2.show(apiCall.errorMsg, fragment.requireActivity())
            } else {
                ToastUtils2.show(
                    fragment.getString(R.string.user_update_error_tip),
                    fragment.requireActivity()
                )
            }
        }
    }
}
