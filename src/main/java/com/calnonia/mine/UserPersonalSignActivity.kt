/*
 * Opens SignatureEditFragment with the UserUpdateRequest from the launch intent.
 */
package com.calnonia.mine

import androidx.fragment.app.Fragment
import com.calnonia.main.activity.FgmWrapActivity
import com.calnonia.main.model.UserUpdateRequest
import com.calnonia.mine.fragment.SignatureEditFragment

class UserPersonalSignActivity : FgmWrapActivity() {
    override fun createDefaultFragment(): Fragment {
        // There is no fallback here, so a missing extra passes null to newInstance.
        return SignatureEditFragment.newInstance(intent.getParcelableExtra<UserUpdateRequest>("USER_REQUEST_INFO_KEY"))
    }
}
