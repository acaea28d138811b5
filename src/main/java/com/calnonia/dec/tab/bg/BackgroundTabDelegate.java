/*
 * Decoration view model for the background tab, bound to DecorationTabType.INSTANCE through the
 * superclass constructor.
 */
package com.calnonia.dec.tab.bg;

import com.calnonia.dec.DecorationViewModel;

import decoration.DecorationTabType;

/**
 * 背景 Tab
 */
public final class BackgroundTabDelegate extends DecorationViewModel {

    public BackgroundTabDelegate() {
        super(DecorationTabType.INSTANCE);
    }
}
