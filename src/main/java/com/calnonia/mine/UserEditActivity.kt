/*
 * Wraps UserEditFragment in the shared fragment-host activity, with the launch extras as its
 * arguments, and passes forward requests through to it.
 */
package com.calnonia.mine

import androidx.fragment.app.Fragment
import com.calnonia.main.activity.FgmWrapActivity
import com.calnonia.mine.fragment.UserEditFragment
import forward.FragmentForwarder

class UserEditActivity : FgmWrapActivity(), FragmentForwarder {

    override fun isChatroomStream(): Boolean = false

    /**
     * It is left empty on purpose, so edge-to-edge stays off.
     */
    override fun enableEdgeToEdge() {
        //保持空实现，不启用全面屏
    }

    /**
     * This does nothing unless the current fragment implements FragmentForwarder.
     */
    override fun forwardToFragment(into: String) {
        (fragment as? FragmentForwarder)?.forwardToFragment(into)
    }

    override fun createDefaultFragment(): Fragment {
        val fgm = UserEditFragment()
        fgm.arguments = intent.extras
        return fgm
    }

}
