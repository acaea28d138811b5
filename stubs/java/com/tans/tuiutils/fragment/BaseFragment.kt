// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: a fragment that inflates
// its layout, loads its data once, and binds each new view.
package com.tans.tuiutils.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    private var firstLaunched = false

    abstract val layoutId: Int

    /** Runs once in the fragment's life, before its first view is bound. */
    open fun firstLaunchInitData() {}

    /** Runs for each view the fragment creates. */
    abstract fun bindContentView(contentView: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!firstLaunched) {
            firstLaunched = true
            firstLaunchInitData()
        }
        bindContentView(view)
    }
}
