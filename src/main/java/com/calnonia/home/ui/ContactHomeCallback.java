package com.calnonia.home.ui;

import com.calnonia.message.itf.MessageCallback;
import com.calnonia.mine.MineListener;

/**
 * 首页回调，合并 Mine 与消息回调
 */
public interface ContactHomeCallback extends MineListener, MessageCallback {
}
