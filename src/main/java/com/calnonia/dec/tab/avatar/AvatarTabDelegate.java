/*
 * Decoration view model for the avatar tab, passing AvatarTabType.INSTANCE to the superclass
 * constructor.
 */
package com.calnonia.dec.tab.avatar;

import com.calnonia.dec.DecorationViewModel;

import decoration.AvatarTabType;

/**
 * 头像 Tab
 */
public final class AvatarTabDelegate extends DecorationViewModel {

    public AvatarTabDelegate() {
        super(AvatarTabType.INSTANCE);
    }
}
