package com.calnonia.message.itf;

import android.view.View;

import com.calnonia.main.model.Message;

import core.ActivityHost;

/**
 * Implementers render one Message and expose the view that shows it.
 */
public interface MessageView extends ActivityHost {

    /**
     * 显示消息
     *
     * @param message Message
     */
    void showMessage(Message message);

    /**
     * 获取视图
     */
    View getItemView();
}
