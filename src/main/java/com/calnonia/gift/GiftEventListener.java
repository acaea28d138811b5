package com.calnonia.gift;

import events.EventListener;

/**
 * 礼物事件监听器
 */
public interface GiftEventListener extends EventListener {
}
