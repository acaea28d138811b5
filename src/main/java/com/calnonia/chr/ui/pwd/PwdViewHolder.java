package com.calnonia.chr.ui.pwd;

import font.FontResultCallback;

public final class PwdViewHolder extends FontResultCallback {
    public final int type;
    public final Object value;

    /**
     * Stores the object and the int type tag exactly as given, without any checks.
     */
    public PwdViewHolder(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }
}
