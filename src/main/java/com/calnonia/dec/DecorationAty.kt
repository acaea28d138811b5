/*
 * Activity that inflates the decoration layout and passes itself and the binding to
 * DecorationView, which wires up the page. The public viewModel lets helpers such as
 * ObserveIndexKey reach its saved state.
 */
package com.calnonia.dec

import android.os.Bundle
import androidx.activity.viewModels
import app.binding.DecorationBinding
import com.calnonia.main.base.AppBaseActivity
import com.vallelia.common.base.viewmodel.NormalViewModel

class DecorationAty : AppBaseActivity() {
    val viewModel: NormalViewModel by viewModels()

    private var binding: DecorationBinding? = null

    override fun isLightStatusBarEnabled(): Boolean {
        return true
    }

    override fun isChatroomStream(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DecorationBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.let {
            // The DecorationView instance is not stored here.
            DecorationView(this, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding drops this activity's reference to its view tree once it is
        // destroyed.
        binding = null
    }
}
