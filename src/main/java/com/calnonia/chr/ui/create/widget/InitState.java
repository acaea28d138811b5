/*
 * Upload state with value 1. Every InitState equals every other and shares one fixed hash, so an
 * instance built with another value still equals INSTANCE.
 */
package com.calnonia.chr.ui.create.widget;

public final class InitState extends UploadState {
    public static final InitState INSTANCE = new InitState(1);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InitState);
    }

    public final int hashCode() {
        return 1058409123;
    }

    public final String toString() {
        return "Init";
    }

    public InitState(int i) {
        super(i);
    }
}
