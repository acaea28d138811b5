/*
 * Hosts one decoration tab. It inflates the shared decoration layout, then hands the binding, this
 * fragment and its AvatarTabDelegate view model to DecorationNormalFgmView, which does all list
 * and refresh wiring.
 */
package com.calnonia.dec.tab.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.DecorationNormalBinding
import com.calnonia.dec.tab.DecorationNormalFgmView

class AvatarBoxFgm : Fragment() {

    private var binding: DecorationNormalBinding? = null

    /**
     * Scoped to this fragment and created on first access.
     */
    private val viewModelLazy: AvatarTabDelegate by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DecorationNormalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The created object is not stored; only the listeners and observers it registers hold it.
        binding?.let {
            DecorationNormalFgmView(
                this@AvatarBoxFgm, it, viewModelLazy
            )
        }
    }
}
