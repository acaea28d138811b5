// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: a fragment that inflates
// its layout once, loads its data once, and binds that content view once. The content view is
// kept for the fragment's life: back from the back stack, the fragment shows the same view again,
// as its callers expect (they keep objects built on their first binding).
package com.tans.tuiutils.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    private var firstLaunched = false

    private var contentView: View? = null

    abstract val layoutId: Int

    /** Runs once in the fragment's life, before its content view is bound. */
    open fun firstLaunchInitData() {}

    /** Runs once, for the content view that the fragment inflates. */
    abstract fun bindContentView(contentView: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView?.let { kept ->
            (kept.parent as? ViewGroup)?.removeView(kept)
            return kept
        }
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!firstLaunched) {
            firstLaunched = true
            firstLaunchInitData()
        }
        if (contentView !== view) {
            contentView = view
            bindContentView(view)
        }
    }
}
