/*
 * Holds VOICE, the single upload kind for FileCall path upload/voice, whose extra pair maps sufix
 * to mp3; it prints as VOICE_TYPE.
 */
package com.calnonia.main.http.upload;

import kotlin.Pair;

public final class VoiceUploadType extends FileCall {
    public static final VoiceUploadType VOICE = new VoiceUploadType("upload/voice", new Pair<>("sufix", "mp3"));

    /**
     * Any two VoiceUploadType objects are equal and share one fixed hashCode, so every instance
     * acts like VOICE as a key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceUploadType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 474075180;
    }

    @Override
    public final String toString() {
        return "VOICE_TYPE";
    }

    public VoiceUploadType(String path, Pair extra) {
        super(path, extra);
    }
}
