/*
 * Routes one observed value into whatever target holds, and kind decides the casts. The kinds
 * cover relation page selection, the account phone binding label, country flag and area code, the
 * update tip point, nickname and signature prefill, and the relation fragment's source string.
 * Each kind expects a fixed pairing of target and value type, so a mismatched pair fails with a
 * ClassCastException at the cast.
 */
package com.calnonia.mine.fragment

import androidx.lifecycle.Observer
import com.calnonia.home.api.PhoneInfo
import com.calnonia.main.R
import com.calnonia.main.base.loadImageUrl
import com.calnonia.main.model.UserBindPhoneInfo
import com.calnonia.main.model.UserUpdateRequest
import com.calnonia.main.model.response.UpdateVersionResponse
import com.vallelia.common.util.UiUtils.setVisibleOrGone
import app.binding.FgmAccountManagementBinding
import app.binding.FgmUserNickEditBinding
import app.binding.InputNewPhoneBinding
import app.binding.PersonalSignatureEditBinding
import app.binding.SettingBinding
import app.binding.UserRelationAllBinding

class UserInfoObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // selectPage receives the tab index, which may be null.
            0 -> selectPage(target as UserRelationAllBinding, value as Int?)
            1 -> {
                val fragment = target as AccountManagementFragment
                val info = value as UserBindPhoneInfo?

                fragment.viewBinding<FgmAccountManagementBinding>().phoneNumberText.text = if (info?.phone != null) fragment.getString(R.string.set_bound_label) else fragment.getString(R.string.set_unbound_label)
            }
            2 -> {
                val binding = target as InputNewPhoneBinding
                val info = value as PhoneInfo?

                val flag: String? = info?.countryBean?.flag
                flag?.let { loadImageUrl(binding.countryImageView, it) }
                binding.countryImageView.setVisibleOrGone(flag?.isNotEmpty() != true)
                // An area of 44 shows as +44; a missing country or area clears the text.
                binding.phoneAreaView.text = info?.countryBean?.area?.let { "+$it" } ?: ""
            }
            3 -> {
                val binding = target as SettingBinding
                val response = value as UpdateVersionResponse?

                binding.tipPointIv.setVisibleOrGone(response?.is_latest_version != false)
            }
            4-> {
                val binding = target as FgmUserNickEditBinding
                val request = value as UserUpdateRequest
                // A null update_info or nick leaves the field empty.
                binding.nickNameInput.setText(request.update_info?.nick)
            }
            5 -> {
                val binding = target as PersonalSignatureEditBinding
                val request = value as UserUpdateRequest
                binding.signatureEdit.setText(request.update_info?.description)
            }
            else -> {
                // Every kind not matched above lands here and needs a non-null String value.
                val fragment = target as UserRelationAllFragment
                val source = value as String
                fragment.source = source
            }
        }
    }
}
