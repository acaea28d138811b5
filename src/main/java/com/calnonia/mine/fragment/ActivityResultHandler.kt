/*
 * Activity-result callback shared by two fragments. Kind 0 passes a picked country to
 * InputNewPhoneFragment. Any other kind unpacks a response and request pair, logs the request and
 * hands the response to UserEditFragment.
 */
package com.calnonia.mine.fragment

import androidx.activity.result.ActivityResultCallback
import com.calnonia.home.api.PhoneInfo
import com.calnonia.main.model.UserUpdateRequest
import com.vallelia.common.network.SimpleResponse
import com.vallelia.common.ui.BaseViewBindingFragment

class ActivityResultHandler(
    val target: BaseViewBindingFragment<*>,
    val kind: Int,
) : ActivityResultCallback<Any?> {

    // Hands an activity result to the fragment it was registered for; kind selects the fragment type.
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // A null result is passed on as a null PhoneInfo, not skipped.
            0 -> (target as InputNewPhoneFragment).onCountryCodeResult(result as PhoneInfo?)
            else -> (target as UserEditFragment).also { fragment ->
                val pair = result as Pair<SimpleResponse?, UserUpdateRequest?>?
                com.google.android.gms.internal.play_billing.LogUtils.w(
                    "UserUpdateRequest",
                    "result UserUpdateRequest = ${pair?.second}"
                )
                // When the pair or its response is null nothing is handed on, and the request half
                // is only ever logged.
                pair?.first?.let { response ->
                    fragment.handleUpdateResponse(response)
                }
            }
        }
    }
}
