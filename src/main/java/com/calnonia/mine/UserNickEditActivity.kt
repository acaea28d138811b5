/*
 * Opens NickNameEditFragment with the UserUpdateRequest passed in the intent. When none was
 * passed, it builds a default from the logged-in uid.
 */
package com.calnonia.mine

import androidx.fragment.app.Fragment
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.activity.FgmWrapActivity
import com.calnonia.main.model.UserUpdateRequest
import com.calnonia.mine.fragment.NickNameEditFragment

class UserNickEditActivity : FgmWrapActivity(){
    override fun createDefaultFragment(): Fragment {
        // With this fallback the fragment never receives a null request, which the signature
        // screen does not guarantee.
        return NickNameEditFragment.newInstance(intent.getParcelableExtra<UserUpdateRequest>(
            "USER_REQUEST_INFO_KEY"
        ) ?: UserUpdateRequest(LoginSessionStore.getLoginUid().toLong(), 1, UserUpdateRequest.UpdateInfo("", 1, "", null, "")))
    }
}
