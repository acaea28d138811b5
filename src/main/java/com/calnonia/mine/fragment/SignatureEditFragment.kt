/*
 * Edit screen for the personal signature, built like the nickname screen. The input is prefilled
 * from the USER_REQUEST_INFO_KEY request through UserInfoObserver kind 5, and a
 * TextLimitCounterWatcher receives a primary and a gray color. Back and done listeners are
 * attached with kind 3, and submitPersonalSign runs a PersonalSignEditSaveTask for this fragment.
 */
package com.calnonia.mine.fragment

import android.os.Bundle
import android.view.View
import com.calnonia.main.R
import com.vallelia.common.ui.BaseThemeFragment
import com.vallelia.common.util.UiUtils
import app.binding.PersonalSignatureEditBinding
import androidx.fragment.app.FragmentActivity
import com.calnonia.main.model.UserUpdateRequest

typealias UserPersonalSignEditFragment = SignatureEditFragment

class SignatureEditFragment : BaseThemeFragment() {
    override fun getLayoutId(): Int = R.layout.fgm_user_personal_ignature_edit

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = PersonalSignatureEditBinding.bind(view)
        UiUtils.observeValue("USER_REQUEST_INFO_KEY", this, viewModelData, false, UserInfoObserver(binding, 5))
        // Both colors are resolved once here and handed to the watcher; the single-argument
        // getColor resolves them without a theme.
        val colorRed = resources.getColor(R.color.color_primary)
        val colorGray = resources.getColor(com.vallelia.common.R.color.color_666666)
        binding.signatureEdit.addTextChangedListener(TextLimitCounterWatcher(binding, colorRed, colorGray))
        binding.backLayout.setOnClickListener(ActivityFinishClickListener(this, 3))
        binding.doneButton.setOnClickListener(EditClickListener(binding, this, 3))
    }
    suspend fun submitPersonalSign(sign: String, activity: FragmentActivity) =
        PersonalSignEditSaveTask(this, sign, activity).run()

    companion object {
        @JvmField
        val companion = ArgsKey(10, 0)

        fun newInstance(request: UserUpdateRequest?) = companion.newInstance(request)
    }
}
