/*
 * Decoration view model for the voice tab, fixed to VoiceTabType.INSTANCE by its no-argument
 * constructor.
 */
package com.calnonia.dec.tab.voice;

import com.calnonia.dec.DecorationViewModel;

import decoration.VoiceTabType;

/**
 * 语音 Tab
 */
public final class VoiceTabDelegate extends DecorationViewModel {

    public VoiceTabDelegate() {
        super(VoiceTabType.INSTANCE);
    }
}
