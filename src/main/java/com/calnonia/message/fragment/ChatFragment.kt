/*
 * Base fragment for chat screens: subclasses bind their layout and supply a chat holder through
 * createChatHolder, which is built lazily on first use. The contact comes from a keyed value under
 * CONTACT_INFO_KEY, and the view model is a fragment-scoped ChildViewModel. initView builds the
 * holder for the first time and asks its presenter to load messages.
 */
package com.calnonia.message.fragment

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.calnonia.main.model.view.IContactModel
import com.calnonia.message.impl.LifecycleChatImpl as ChatroomService
import com.calnonia.main.viewmodel.ChildViewModel
import com.calnonia.message.impl.LifecycleChatImpl
import com.calnonia.message.impl.SingleChatPresenter
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.UiUtils
import core.BaseViewModel
import core.ViewModelOwner

abstract class ChatFragment<V : ViewBinding> : BaseViewBindingFragment<V>(), ViewModelOwner {

    private val viewModel: ChildViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    val _activityHolderViewModelStoreOwner by lazy {
        MessageFragmentUtils()
    }

    val currentContact: IContactModel by UiUtils.instance.createKeyed(this, "CONTACT_INFO_KEY")

    /**
     * 子类可重写该方法获得不同的room
     * */
    val _livecycleChat by lazy { createChatHolder() }

    abstract fun createChatHolder(): ChatroomService


    /**
     * The holder's controller must be a SingleChatPresenter, or this cast throws
     * ClassCastException.
     */
    override fun initView(viewBinding: V) {
        ((_livecycleChat as LifecycleChatImpl).controller as SingleChatPresenter).loadMessages(true)
    }
}
