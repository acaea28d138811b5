/*
 * A one-shot observer of room detail. On the first value it posts the system notice and then the
 * room notice into the chat as tips messages, and after that it passes the detail to the view's
 * follow-up check.
 */
package com.calnonia.chr.ui.room.stream.chatroom;

import androidx.lifecycle.Observer;

import com.calnonia.chr.ui.room.bean.ChatroomDetail;
import com.calnonia.chr.ui.room.bean.ChatroomMessage;
import com.calnonia.main.R;

import com.vallelia.common.base.AppBaseExtendKt;

import container.ChatroomLayoutContainer;

import kotlin.text.StringsKt;

public final class RoomDetailObserver implements Observer<ChatroomDetail> {

    public final ChatroomView view;

    public RoomDetailObserver(ChatroomView chatroomView) {
        this.view = chatroomView;
    }

    @Override
    public final void onChanged(ChatroomDetail detail) {
        ChatroomView view = this.view;
        // Unregisters before anything else, so only the first emission is handled. That holds even
        // for a null emission, which posts nothing and skips checkFollowUp.
        view.getViewModel().roomDetail.removeObserver(this);
        if (detail != null) {
            String systemNotice = detail.getSystemNotice();
            // Null text is skipped, and so is blank text such as spaces only.
            if (systemNotice != null && !StringsKt.isBlank(systemNotice)) {
                // 显示系统公告
                ChatroomLayoutContainer container = view.getLayoutContainer();
                ChatroomMessage chatMessage = new ChatroomMessage();
                chatMessage.setTp("sys_tips");
                chatMessage.setText(systemNotice);
                container.addMessage(chatMessage);
            }

            String notice = detail.getNotice();
            if (notice != null && !StringsKt.isBlank(notice)) {
                // 显示房间公告
                ChatroomLayoutContainer container = view.getLayoutContainer();
                ChatroomMessage chatMessage = new ChatroomMessage();
                chatMessage.setTp("sys_tips");
                // The room notice is prefixed with a localized title and a colon-newline, so a
                // notice of "Hello" shows the title, a colon, and then Hello on the next line.
                chatMessage.setText(AppBaseExtendKt.getStringRes(R.string.chatroom_create_title_desc) +
                        ":\n" + notice);
                container.addMessage(chatMessage);
            }

            view.checkFollowUp(detail);
        }
    }
}
