/*
 * Adds a WebFragment to a container at once. Its options are written into the fragment's argument
 * Bundle, which is created if missing, and then read back to build and commit the transaction.
 */
package com.calnonia.web.utils

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.calnonia.web.WebFragment
import xc.FragmentLifecycleListener
import xc.WebClientCallbacks

class FragmentNavigator : WebClientCallbacks,  FragmentLifecycleListener {

    companion object {
        fun addFragment(fm: FragmentManager, fragment: WebFragment, id: Int){
            val ft: FragmentTransaction = fm.beginTransaction()
            var arg = fragment.arguments
            if (arg == null){
                arg = Bundle().also {
                    fragment.arguments = it
                }
            }
            arg.putInt("args_id", id)
            arg.putBoolean("args_is_hide", false)
            arg.putBoolean("args_is_add_stack", false)
            // A null tag makes getString fall back to the fragment's class name, and with
            // args_is_add_stack set to false the fragment is not put on the back stack.
            arg.putString("args_tag", null)

            val args= fragment.arguments
            if (args != null) {
                val tag: String =
                    args.getString("args_tag", fragment.javaClass.getName())
                val id: Int = args.getInt("args_id")
                ft.add(id, fragment, tag)
                if (args.getBoolean("args_is_add_stack")) {
                    ft.addToBackStack(tag)
                }
                // Committing and then executing pending transactions means the fragment is added
                // before addFragment returns.
                ft.commitAllowingStateLoss()
                fm.executePendingTransactions()
            }
        }
    }
}
