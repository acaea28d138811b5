package com.calnonia.mine.fragment

import android.os.Bundle
import com.calnonia.main.model.UserUpdateRequest
import com.vallelia.common.ui.BaseThemeFragment

/**
 * The edit screens' factory: kind 9 makes the nickname editor, 10 the signature editor. The
 * request goes in the arguments under USER_REQUEST_INFO_KEY, where the fragment's saved state
 * (viewModelData) finds it.
 */
class ArgsKey(private val kind: Int, private val flags: Int) {
    fun newInstance(request: UserUpdateRequest?): BaseThemeFragment {
        val fragment = if (kind == 9) NickNameEditFragment() else SignatureEditFragment()
        fragment.arguments = Bundle().apply { putParcelable("USER_REQUEST_INFO_KEY", request) }
        return fragment
    }
}
