/*
 * Carries a list position and a LifecycleOwner as a picture event, keeping the interface's no-op
 * onChooseChanged default.
 */
package com.calnonia.imgsel.picture;

import androidx.lifecycle.LifecycleOwner;

/**
 * 事件
 */
public final class PictureRequest implements PictureEvent {
    public final int position;
    public final LifecycleOwner owner;

    public PictureRequest(LifecycleOwner owner, int position) {
        this.position = position;
        this.owner = owner;
    }
}
