package com.calnonia.chr.ui.home.main;

public abstract class HomeTab {
    /**
     * The two tabs as their Kotlin callers name them (HomeTab.ClubTab, HomeTab.RecentTab); built
     * here rather than read from INSTANCE, which is still null while a subclass starts this class.
     */
    public static final com.calnonia.chr.ui.home.main.ClubTab ClubTab = new com.calnonia.chr.ui.home.main.ClubTab(1);
    public static final com.calnonia.chr.ui.home.main.RecentTab RecentTab = new com.calnonia.chr.ui.home.main.RecentTab(2);

    /**
     * Numeric tab code: ClubTab uses 1 and RecentTab uses 2.
     */
    public final int type;

    public HomeTab(int i) {
        this.type = i;
    }
}
