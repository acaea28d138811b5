package com.calnonia.message.impl

import android.view.LayoutInflater
import androidx.fragment.app.w0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.calnonia.main.model.view.IContactModel
import com.calnonia.main.utils.ContactFullView
import com.calnonia.message.MessageActivity
import com.calnonia.message.MessageActivityState
import com.vallelia.common.base.itf.BaseViewModel
import com.vallelia.common.base.itf.IActivity
import kotlinx.coroutines.launch
import state.FontResultCallback

class SingleLifecycleChatImpl(activity: MessageActivity) :
    LifecycleChatImpl(activity), ContactFullView {

    /**
     * Shares the activity's store, so view models live as long as the activity's.
     */
    override val viewModelStore: ViewModelStore = activity.viewModelStore

    private val state = FontResultCallback.create(MessageActivityState())

    /**
     * Created only on first access.
     */
    val playMusicBusiness = lazy {
        createPlayMusicBusiness(this@SingleLifecycleChatImpl)
    }

    override fun getPageSize(): Int {
        return  1
    }

    /**
     * The passed inflater is ignored; the host's inflater is always used.
     */
    override fun inflateView(layoutInflater: LayoutInflater?): LayoutInflater? {
        return (host as IActivity).obtainLayoutInflater(null)
    }

    fun clearChatHistory() {
        val lifecycleOwner = host.getLifecycleOwner()
        // With no lifecycle owner nothing is cleared; the job is cancelled when that lifecycle is
        // destroyed.
        if (lifecycleOwner != null) {
            val lifecycleScope = lifecycleOwner.lifecycleScope
            lifecycleScope.launch {
                clearChatHistoryBlock(
                    this@SingleLifecycleChatImpl,
                    this
                )
            }
        }
    }

    fun getState(): MessageActivityState {
        return state.g()
    }

    override fun getContactModel(): IContactModel? {
        return getState().contact
    }

    override fun getFragmentManager(): w0_2? {
        return (host as IActivity).getHostFragmentManager()
    }

    override fun getTipHost(): BaseViewModel? {
        return (host as IActivity).getBaseViewModel()
    }

    /**
     * 0 when the contact or its peer user is missing.
     */
    fun getPeerUid(): Long {
        return state.g().contact?.peerUser?.uid ?: 0L
    }

    override fun finish() {
        (host as IActivity).finish()
    }
}
