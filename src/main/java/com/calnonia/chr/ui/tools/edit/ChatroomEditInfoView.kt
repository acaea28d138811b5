/*
 * Drives the room-editing popup: it loads the room's info through the repo, fills the form, and
 * sends the edited fields back as one update. Title and description clicks open a bottom sheet
 * whose result comes back through a listener appended to the repo's bottomList, and the password
 * dialog feeds updatePwdSwitchText. Cover uploads, text edits, label toggles and loaded info each
 * end in updateEditButtonState. Save results arrive in a LiveData observed against the dialog.
 */
package com.calnonia.chr.ui.tools.edit

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.calnonia.chr.ui.tools.edit.adapter.ChatroomEditLabelDelegation
import com.calnonia.chr.ui.tools.edit.adapter.EditAdapter
import com.calnonia.chr.ui.tools.edit.bean.ChatroomEditLabelDataWrapper
import com.calnonia.main.R
import com.vallelia.common.R as CommonR
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.ChatroomEditInfoPopupBinding
import app.delegate.register
import androidx.lifecycle.MutableLiveData
import com.calnonia.chr.ui.room.bean.ChatroomBaseInfoResult
import com.calnonia.chr.ui.room.bean.ChatroomInfoUpdateParams
import com.vallelia.common.util.ToastUtils2
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import app.mode.MicMode.INSTANCE as MicMode
import app.mode.NormalAltMode.INSTANCE as NormalAltMode
import app.mode.NormalMode.INSTANCE as NormalMode
import app.mode.PwdMode.INSTANCE as PwdMode

internal class ChatroomEditInfoView(
    private val dialog: ChatroomEditInfoPopup,
    private val roomId: String,
    private val binding: ChatroomEditInfoPopupBinding,
    private val onConfirm: (() -> Unit)?,
) {
    /**
     * The cast assumes the dialog's context is an AppCompatActivity; any other context makes the
     * first access throw ClassCastException.
     */
    val aty: AppCompatActivity by lazy { dialog.context as AppCompatActivity }

    private val repo by lazy { ChatroomEditInfoRepo(roomId, aty.lifecycleScope) }

    val labelAdapter by lazy { EditAdapter() }

    /**
     * Only updatePwdSwitchText writes this; empty means no password, which makes a save send
     * NormalAltMode's code instead of PwdMode's.
     */
    private var pwd: String = ""

    init {
        binding.labelRecyclerView.layoutManager = FlexboxLayoutManager(dialog.context, FlexDirection.ROW)
        labelAdapter.register(
            ChatroomEditLabelDataWrapper::class.java,
            ChatroomEditLabelDelegation { position ->
                val item = labelAdapter.items[position] as ChatroomEditLabelDataWrapper
                // The flag is flipped in place and only that row is redrawn; the button is
                // rechecked because a selected label is required.
                item.selected = !item.selected
                labelAdapter.notifyItemChanged(position)
                updateEditButtonState()
            }
        )
        binding.labelRecyclerView.adapter = labelAdapter

        binding.backImage.setDefaultDebounceClick { dialog.dismiss() }
        binding.themeContentView.setDefaultDebounceClick {
            CreateBottomDialogFragment.show(
                aty,
                CreateTitle(binding.themeContentView.text.toString()),
                repo.bottomList.toMutableList()
            )
        }
        binding.descContentView.setDefaultDebounceClick {
            CreateBottomDialogFragment.show(
                aty,
                CreateDesc(binding.descContentView.text.toString()),
                repo.bottomList.toMutableList()
            )
        }
        binding.pwdSwitchView.setDefaultDebounceClick {
            PwdDialogFragment.show(aty, pwd) { updatePwdSwitchText(it) }
        }

        // One listener serves both fields: any result that is not a CreateTitle is written to the
        // description.
        repo.bottomList += { edit ->
            (if (edit is CreateTitle) binding.themeContentView else binding.descContentView).text = edit.text
            updateEditButtonState()
        }
        binding.coverImageView.setOnUploadState { _, _ -> updateEditButtonState() }

        val updateResult = MutableLiveData<Pair<Boolean, String>>()
        binding.editView.setDefaultDebounceClick {
            // Each selected label contributes its first key, and an empty map is dropped by
            // mapNotNull; e.g. selected {"7":"Music"} and {"9":"Chat"} give ["7","9"].
            val labels = labelAdapter.items.mapNotNull { (it as ChatroomEditLabelDataWrapper).takeIf { it.selected }?.labels?.keys?.firstOrNull() }
            // Mic switch on sends MicMode's code, off NormalMode's; a blank pwd sends
            // NormalAltMode's code, otherwise PwdMode's; a missing cover is sent as an empty
            // string.
            repo.updateChatroomInfo(ChatroomInfoUpdateParams(roomId, binding.coverImageView.getCover().orEmpty(),
                binding.themeContentView.text.toString().trim(), pwd, labels, binding.descContentView.text.toString().trim(),
                (if (binding.micSwitchView.isChecked) MicMode else NormalMode).code, (if (pwd.isBlank()) NormalAltMode else PwdMode).code), updateResult)
        }
        // Saved: the popup closes and the room refreshes; refused: the server's reason shows.
        updateResult.observe(dialog) { (saved, message) ->
            if (saved) {
                dialog.dismiss()
                onConfirm?.invoke()
            } else ToastUtils2.show(message, aty)
        }

        // The form shows the room as the server has it, with the room's own labels selected among
        // all, then the button state is recomputed, while the dialog's lifecycle is active.
        repo.baseInfoResult.observe(dialog) { info ->
            info?.let(::fill)
            updateEditButtonState()
        }

        repo.queryBaseInfo()
    }

    private fun fill(info: ChatroomBaseInfoResult) = with(binding) {
        coverImageView.setCover(info.cover)
        themeContentView.text = info.title
        descContentView.text = info.notice
        micSwitchView.isChecked = info.micNeedApply
        pwdSwitchView.isChecked = info.pwdState == PwdMode.code
        updatePwdSwitchText(info.password)
        aty.lifecycleScope.launch {
            // Every entry of allLabel becomes a wrapper, selected when info.label has an entry
            // with the same first key; e.g. allLabel [{"1":"A"},{"2":"B"}] with label [{"2":"B"}]
            // gives A unselected and B selected.
            labelAdapter.items = flow { info.allLabel.asFlow().collect(LabelMatchCollector(this, info.label)) }.toList()
            labelAdapter.notifyDataSetChanged()
            // Rechecked once the labels are replaced, since label selection is part of the
            // condition.
            updateEditButtonState()
        }
    }

    /**
     * Conditions chain, so the button is enabled only when all three hold. A cover counts only
     * when the image view's tag is a String starting with "http", so a null, non-String or
     * local-path tag keeps it disabled.
     */
    private fun updateEditButtonState() {
        with(binding) {
            val coverUploaded = (coverImageView.tag as? String)?.startsWith("http") == true
            val themeFilled = coverUploaded && themeContentView.text.toString().trim().isNotBlank()
            val labelSelected = themeFilled && labelAdapter.items.any { it as ChatroomEditLabelDataWrapper; it.selected }
            editView.apply {
                val state = (coverUploaded && themeFilled && labelSelected)
                isEnabled = state
                setTextColor(getColorRes(if (state) R.color.white else CommonR.color.color_999999))
                background = getDrawableRes(if (state) R.drawable.shape_chatroom_edit_btn_enable else R.drawable.shape_chatroom_edit_btn_disable)
            }
        }
    }

    /**
     * Blank or null clears pwd and shows the plain title; otherwise, e.g. "1234" shows the title
     * followed by (1234) and becomes pwd.
     */
    private fun updatePwdSwitchText(password: String?) {
        if (password.isNullOrBlank()) {
            binding.pwdTitleView.text = getStringRes(R.string.chatroom_create_title_pwd_switch)
            pwd = ""
        } else {
            binding.pwdTitleView.text = "${getStringRes(R.string.chatroom_create_title_pwd_switch)} ($password)"
            pwd = password
        }
    }
}
