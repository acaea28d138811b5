package com.calnonia.chr.ui.home.main;

public abstract class HomeTab {
    /**
     * Numeric tab code: ClubTab uses 1 and RecentTab uses 2.
     */
    public final int type;

    public HomeTab(int i) {
        this.type = i;
    }
}
