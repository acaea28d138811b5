package com.calnonia.chr.ui.tools.edit

import androidx.appcompat.app.AppCompatActivity
import com.calnonia.chr.ui.tools.input.ChatroomInputPopup
import com.calnonia.chr.ui.tools.input.ChatroomInputPopupParams
import com.calnonia.chr.ui.tools.pwd.ChatroomPwdEditPopup
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.showPopup

/** The edit popup's view under the name the popup builds it by. */
internal typealias ChatroomEditInfoController = ChatroomEditInfoView

/** A text of the room that the edit screen changes in a bottom input: its theme or its description. */
sealed class CreateEditText(val text: String, val titleRes: Int, val hintRes: Int, val maxLength: Int)

class CreateTitle(text: String) :
    CreateEditText(text, R.string.chatroom_create_title_theme, R.string.chatroom_create_hint_theme, 18)

class CreateDesc(text: String) :
    CreateEditText(text, R.string.chatroom_create_title_desc, R.string.chatroom_create_hint_desc, 100)

/** The bottom input for one of the room's texts; the entered text goes to onInput, as the same kind of text. */
object CreateBottomDialogFragment {
    fun show(activity: AppCompatActivity, edit: CreateEditText, onInput: MutableList<(CreateEditText) -> Unit>) {
        ChatroomInputPopup(activity).apply {
            params = ChatroomInputPopupParams(
                titleText = getStringRes(edit.titleRes),
                contentText = edit.text,
                contentHint = getStringRes(edit.hintRes),
                maxLength = edit.maxLength,
                emptyEnable = edit is CreateDesc,
                onBtnClick = { text -> onInput.forEach { it(if (edit is CreateTitle) CreateTitle(text) else CreateDesc(text)) } },
            )
        }.showPopup()
    }
}

/** The room password's input; onDone gets the password, or an empty text when it is taken away. */
object PwdDialogFragment {
    fun show(activity: AppCompatActivity, pwd: String, onDone: (String?) -> Unit) {
        ChatroomPwdEditPopup(activity).apply { onConfirm = onDone }.showPopup()
    }
}
