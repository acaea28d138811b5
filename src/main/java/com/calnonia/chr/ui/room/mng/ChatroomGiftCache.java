package com.calnonia.chr.ui.room.mng;

import app.coroutine.CoroutineLauncher;

import java.util.LinkedHashMap;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.r0_2;

public abstract class ChatroomGiftCache {
    public static final LinkedHashMap giftMap = new LinkedHashMap();

    public static void loadGiftsIfEmpty() {
        LinkedHashMap linkedHashMap = giftMap;
        // Fetches only while the map is empty. Once the map is filled, no call is made.
        if (linkedHashMap.isEmpty()) {
            // The fetch runs in a new coroutine, and this method returns without waiting for it.
            CoroutineLauncher.launch(f0_2.a(r0_2.b), null, null, new ChatroomGift$fetchList$1(null), 3);
        }
    }
}
