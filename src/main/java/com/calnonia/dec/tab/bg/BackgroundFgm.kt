/*
 * Hosts another decoration tab in the same way: it inflates the shared layout and passes the
 * binding, this fragment and its BackgroundTabDelegate view model to DecorationNormalFgmView.
 */
package com.calnonia.dec.tab.bg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.DecorationNormalBinding
import com.calnonia.dec.tab.DecorationNormalFgmView

class BackgroundFgm : Fragment() {

    private var binding: DecorationNormalBinding? = null

    /**
     * Scoped to this fragment, so each instance gets its own view model.
     */
    private val viewModelLazy: BackgroundTabDelegate by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DecorationNormalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped if the binding is null; the wiring object lives only through its registered
        // callbacks.
        binding?.let {
            DecorationNormalFgmView(this@BackgroundFgm, it, viewModelLazy)
        }
    }
}
