/*
 * Each instance builds its own list of four checkers in a fixed order: chatroom, current room,
 * home, then mine.
 */
package com.calnonia.biz.obs;

import java.util.ArrayList;

public final class ObserverRegistry {
    public final ArrayList observers;

    {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ChatroomModuleChecker());
        arrayList.add(new CurrentRoomChecker());
        arrayList.add(new HomeModuleChecker());
        arrayList.add(new MineModuleChecker());
        this.observers = arrayList;
    }
}
