package com.calnonia.message.itf;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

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

    /** The view model that keeps the popup, by its other name. */
    default Object getPageViewModel() {
        return getViewModel();
    }

    default Context getHostContext() {
        return getContext();
    }

    default LifecycleOwner getHostLifecycleOwner() {
        return getLifecycleOwner();
    }

    /** The view the popup is shown over. */
    default View getAnchorView() {
        return getItemView();
    }
}
