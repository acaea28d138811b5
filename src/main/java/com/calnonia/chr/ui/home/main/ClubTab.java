/*
 * Home tab with type 1. Every ClubTab equals every other, they share one fixed hash, and toString
 * returns "Club".
 */
package com.calnonia.chr.ui.home.main;

public final class ClubTab extends HomeTab {
    public static final ClubTab INSTANCE = new ClubTab(1);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClubTab);
    }

    public final int hashCode() {
        return 1893900633;
    }

    public final String toString() {
        return "Club";
    }

    public ClubTab(int i) {
        super(i);
    }
}
