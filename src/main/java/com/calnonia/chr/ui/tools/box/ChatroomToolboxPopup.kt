/*
 * Shows a bottom sheet for the chatroom toolbox at 65% of screen height, then passes the bound
 * layout and room id to ChatroomToolboxView.
 */
package com.calnonia.chr.ui.tools.box

import android.content.Context
import app.binding.ChatroomToolboxPopup2
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.util.UiUtils

class ChatroomToolboxPopup(context: Context) : BottomPopupView(context) {

    companion object {
        const val DEFAULT_VALUE = 0;
    }


    var roomId: String? = null;


    override fun getImplLayoutId(): Int {
        return R.layout.popup_chatroom_toolbox;
    }

    override fun getPopupHeight(): Int {
        return (UiUtils.screenHeight * 0.65).toInt();
    }

    override fun onCreate() {
        val binding = ChatroomToolboxPopup2.bind(popupImplView);
        // roomId must be set before the popup is created; otherwise no toolbox view is built.
        val macroId = roomId ?: return;
        binding ?: return;
        ChatroomToolboxView(this,macroId,binding);
    }

}
