package com.calnonia.chr.ui.create.widget;

/**
 * Upload state with value 2. Every UploadingState equals every other and shares one fixed hash, so
 * a separately built instance still equals INSTANCE and prints "Uploading".
 */
public final class UploadingState extends UploadState {
    public static final UploadingState INSTANCE = new UploadingState(2);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UploadingState);
    }

    public final int hashCode() {
        return 1139678350;
    }

    public final String toString() {
        return "Uploading";
    }

    public UploadingState(int i) {
        super(i);
    }
}
