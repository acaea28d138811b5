/*
 * Inflates the shared decoration list layout and passes it, with a TitleTabDelegate view model, to
 * DecorationListView. Only the view model type differs from the other tab fragments built on this
 * layout.
 */
package com.calnonia.dec.tab.title

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.DecorationNormalBinding
import com.calnonia.dec.tab.DecorationListView

class TitleFgm : Fragment() {
    private val viewModel: TitleTabDelegate by viewModels()
    private var binding: DecorationNormalBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DecorationNormalBinding.inflate(inflater, container, false)
        return binding?.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy gives a non-null binding, and the method returns without building the
        // list if inflation never set the field.
        val binding = binding ?: return
        DecorationListView(
            this,
            binding,
            viewModel
        )
    }
}
