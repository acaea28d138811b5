/*
 * Hosts UserInfoFragment with the launch extras as its arguments. Image previews and forward calls
 * go to that fragment only when it is the current one. The screen turns the light status bar off,
 * reports true for isChatroomStream and applies window insets to its root view.
 */
package com.calnonia.mine

import android.view.View
import androidx.camera.camera2.internal.i0_2
import androidx.core.view.k1_2
import androidx.fragment.app.Fragment
import com.calnonia.main.R
import com.calnonia.main.activity.FgmWrapActivity
import com.calnonia.mine.fragment.UserInfoFragment
import forward.FragmentForwarder
import preview.ImagePreviewHost

class UserInfoActivity : FgmWrapActivity(), FragmentForwarder, ImagePreviewHost<UserInfoFragment> {

    override fun isLightStatusBarEnabled() = false

    override fun isChatroomStream(): Boolean = true

    /**
     * The fragment receives the intent's extras unchanged, so it reads the same keys the caller
     * put in.
     */
    override fun createDefaultFragment(): Fragment = UserInfoFragment().apply {
        arguments = intent.extras
    }

    /** A tapped cover opens in the profile's album preview. */
    override fun previewImage(res: String?) {
        (fragment as? UserInfoFragment)?.onSingleCoverClick(res)
    }

    /**
     * The request is silently dropped when the hosted fragment is not a FragmentForwarder.
     */
    override fun forwardToFragment(into: String) {
        (fragment as? FragmentForwarder)?.forwardToFragment(into)
    }

    override fun applyWindowInsets() {
        // requireViewById throws if the layout has no view with id main.
        k1_2.E(
            requireViewById<View>(R.id.main),
            i0_2(2))
    }
}
