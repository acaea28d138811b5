/*
 * Home tab with type 2. Every RecentTab equals every other, they share one fixed hash, and
 * toString returns "Recent".
 */
package com.calnonia.chr.ui.home.main;

public final class RecentTab extends HomeTab {
    public static final RecentTab INSTANCE = new RecentTab(2);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RecentTab);
    }

    public final int hashCode() {
        return -605182402;
    }

    public final String toString() {
        return "Recent";
    }

    public RecentTab(int i) {
        super(i);
    }
}
