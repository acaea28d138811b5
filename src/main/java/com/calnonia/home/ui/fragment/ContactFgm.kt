/*
 * Wires the contact page: a list adapter fed from ContactManager's state flow, a swipe-refresh
 * layout, four debounced entry buttons and a collector that toggles the empty layout. All wiring
 * happens in bindContentViewCoroutine inside the fragment's coroutine scope, so the collection
 * launched there ends with that scope. Data loading starts separately in
 * firstLaunchInitDataCoroutine.
 */
package com.calnonia.home.ui.fragment

import android.view.View

import app.binding.ContactFragmentBinding
import binding2.PayloadBindingAdapter
import app.packagemanager.FlowBridge

import com.calnonia.main.R
import com.calnonia.main.contact.ContactManager
import com.vallelia.common.base.ViewClicks
import com.vallelia.common.util.UiUtils
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterImpl
import com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl
import com.tans.tuiutils.adapter.impl.viewcreatators.SingleItemViewCreatorImpl
import com.tans.tuiutils.fragment.BaseCoroutineStateFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Contact list page with follow, fans, friends and blacklist entries.
 */
class ContactFgm : BaseCoroutineStateFragment<Unit>(Unit) {

    override val layoutId: Int = R.layout.fgm_contact

    override fun CoroutineScope.bindContentViewCoroutine(contentView: View) {
        val viewBinding = ContactFragmentBinding.bind(contentView)
        // The adapter's items come from ContactStateMapFlow over the manager's state flow, bridged
        // by FlowBridge. contactItemCode, areContactsTheSame, areContactContentsTheSame and
        // contactChangePayload drive its diffing and partial updates.
        viewBinding.contactList.adapter = SimpleAdapterImpl(
            SimpleAdapterBuilderImpl(
                SingleItemViewCreatorImpl(R.layout.contact_item_layout),
                FlowDataSourceImpl(
                    FlowBridge.adapt(
                        ContactStateMapFlow(
                            ContactManager.instance.stateHolder.stateFlow,
                            1
                        )
                    ),
                    ::contactItemCode,
                    ::areContactsTheSame,
                    ::areContactContentsTheSame,
                    ::contactChangePayload
                ),
                PayloadBindingAdapter(
                    objectBinderWithEvent(this, requireActivity().getDrawable(R.drawable.shape_top_contact_bg), this@ContactFgm)
                ).also {
                    // Payloads equal to Unit are routed to unitBinder instead of the full object
                    // binder.
                    it.registerPayloadBinder(Unit, unitBinder(this@ContactFgm, this))
                }
            )
        )
        UiUtils.setupRefreshLayout(viewBinding.swipeRefresh, ContactFgmCallback(this@ContactFgm), true, true, 56)
        ViewClicks.setDefaultDebounceClick(viewBinding.followLayout, ::openFollowList)
        ViewClicks.setDefaultDebounceClick(viewBinding.fansLayout, ::openFansList)
        ViewClicks.setDefaultDebounceClick(viewBinding.friendsLayout, ::openFriendsList)
        ViewClicks.setDefaultDebounceClick(viewBinding.blackLayout, ::openBlackList)
        // ContactOfficialFlowMapper reduces each state to a Boolean that FgmStateCollector kind 0
        // applies. It is false while loading is NotInit, so the empty layout shows. After that the
        // layout is hidden unless the list is non-empty and every contact is official.
        launch {
            ContactManager.instance.stateHolder.stateFlow
                .collect(ContactOfficialFlowMapper(FgmStateCollector(viewBinding, 0)))
        }
    }

    override fun CoroutineScope.firstLaunchInitDataCoroutine() {
        launch { initContactData() }
    }
}
