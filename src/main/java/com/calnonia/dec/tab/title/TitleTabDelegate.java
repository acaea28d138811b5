/*
 * Decoration view model for the title tab, fixed to TitleTabType.INSTANCE by its no-argument
 * constructor.
 */
package com.calnonia.dec.tab.title;

import com.calnonia.dec.DecorationViewModel;

import decoration.TitleTabType;

/**
 * 称号 Tab
 */
public final class TitleTabDelegate extends DecorationViewModel {

    public TitleTabDelegate() {
        super(TitleTabType.INSTANCE);
    }
}
