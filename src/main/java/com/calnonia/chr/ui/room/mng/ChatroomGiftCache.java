/*
 * Keeps a process-wide gift map keyed by Long id in insertion order, and starts a list fetch only
 * while the map is empty.
 */
package com.calnonia.chr.ui.room.mng;

import app.coroutine.CoroutineLauncher;

import java.util.LinkedHashMap;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.r0_2;

public abstract class ChatroomGiftCache {
    public static final LinkedHashMap<Long, com.calnonia.main.model.response.Gift> giftMap = new LinkedHashMap<>();

    public static void loadGiftsIfEmpty() {
        LinkedHashMap linkedHashMap = giftMap;
        if (linkedHashMap.isEmpty()) {
            // Each call made while the map is still empty launches another fetch.
            ChatroomGiftKt.launchFetchList(f0_2.a(r0_2.b));
        }
    }
}
