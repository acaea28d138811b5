/*
 * Drives the seat-mode popup, which has a three-column grid of options, pull-to-refresh, a back
 * button and a confirm button. Data flows from ChatroomSeatModeRepo through seatModes into
 * MicModeAdapter. Tapping an item only enables or disables the confirm button. Confirming sends
 * the first selected item's mode to the repo, and if the server accepts it, sets that item as the
 * selected one.
 */
package com.calnonia.chr.ui.tools.mic.mode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.calnonia.chr.ui.tools.mic.mode.adapter.MicModeAdapter
import com.calnonia.chr.ui.tools.mic.mode.adapter.SeatModeAdapter
import com.calnonia.main.R
import com.vallelia.common.base.BaseActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.delegate.register
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.showToast
import com.vallelia.common.view.GridItemDecoration
import app.binding.SeatModePopupBinding
import kotlinx.coroutines.launch
import seatitem.SeatItem

//座位管理
class ChatroomSeatModeView(
    private val popup: ChatroomSeatModePopup,
    private val viewBinding: SeatModePopupBinding,
    private val roomId: String
) {
    /**
     * Although it is lazy, init touches it first, so its coroutines run in the popup's lifecycle
     * scope and are cancelled along with it.
     */
    val repo by lazy { ChatroomSeatModeRepo(
        roomId,
        popup.lifecycleScope
    ) }
    /**
     * The popup must be built with a BaseActivity context, or the cast throws on first use.
     */
    private val activity by lazy { popup.context as BaseActivity }
    private val listAdapter: MicModeAdapter by lazy { MicModeAdapter() }

    init {
        viewBinding.refreshContainer.X0 = OnRefreshListener {
            repo.refreshList()
        }
        viewBinding.recyclerView.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(popup.context, 3)
            val length = dpToPxInt(10)
            addItemDecoration(GridItemDecoration(length, length, true))
            adapter = listAdapter
        }
        // Item taps go to initRecyclerViewClick, so a tap can only change the confirm button's
        // state.
        listAdapter.register(SeatItem::class.java, SeatModeAdapter(initRecyclerViewClick()))
        initListener()
        repo.refreshList()
        // The list is requested before this observer is added, but postValue delivers on the main
        // thread later, so the first list still arrives here. Each delivery also stops the refresh
        // spinner.
        repo.seatModes.observe(popup) { seatModes ->
            viewBinding.refreshContainer.setSmoothRefreshing(false)
            listAdapter.submitList(seatModes)
        }
    }

    private fun initRecyclerViewClick(): (SeatItem) -> Unit = { data ->
        updateButtonState(data.selected)
    }

    private fun initListener() {
        viewBinding.backImage.setDefaultDebounceClick {
            popup.dismiss()
        }
        viewBinding.btnView.setDefaultDebounceClick {
            val currentData = listAdapter.items()
            // Only the first selected item is sent, and if no item is selected the click does
            // nothing.
            val selectedItem = currentData.firstOrNull { it.selected }

            if (selectedItem == null) return@setDefaultDebounceClick

            activity.lifecycleScope.launch {
                activity.apiLoading {
                    // Each click gets its own LiveData, observed by the popup, to carry the
                    // result.
                    repo.updateSeatMode( MutableLiveData<Pair<Boolean, String>>().apply {
                        observe(popup) { (success, msg) ->
                            if (success) {
                                // Reuses the item list captured at click time, selecting the
                                // confirmed item and clearing the others before it is resubmitted.
                                listAdapter.submitList(currentData.onEach {
                                    it.selected = it == selectedItem
                                })
                            } else {
                                msg.showToast()
                            }
                        }
                    },selectedItem.mode)
                }
            }
        }
    }

    /**
     * Enables or disables the button and switches its text colour and background to match.
     */
    fun updateButtonState(activated: Boolean) {
        viewBinding.apply {
            btnView.isEnabled = activated
            btnView.setTextColor(getColorRes(if (activated) R.color.white else com.vallelia.common.R.color.color_999999))
            btnView.background = if (activated) getDrawableRes(R.drawable.shape_chatroom_edit_btn_enable) else getDrawableRes(R.drawable.shape_chatroom_edit_btn_disable)
        }
    }

}
