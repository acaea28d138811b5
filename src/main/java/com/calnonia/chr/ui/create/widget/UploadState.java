package com.calnonia.chr.ui.create.widget;

/**
 * Base class for upload states. For example, Init has value 1 and Uploading has value 2.
 */
public abstract class UploadState {
    public final int value;

    public UploadState(int value) {
        this.value = value;
    }

    /** The value, as the upload listener reads it. */
    public int getType() {
        return value;
    }
}
