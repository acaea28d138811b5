/*
 * Hosts the recharge layout and sets its channels view to type 2 when inflated. It holds the
 * binding only from onCreateView to onDestroyView.
 */
package com.calnonia.fn.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment as c0_2
import app.binding.FinanceFragmentRechargeBinding

class RechargeChannelsFragment : c0_2() {

    private var binding: FinanceFragmentRechargeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FinanceFragmentRechargeBinding.inflate(inflater, container, false).apply {
            rechargeChannels.setType(2)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it from holding
        // destroyed views.
        binding = null
    }
}
