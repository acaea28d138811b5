/*
 * Static int identifiers for style resources, one public field per style, read by name elsewhere;
 * the fields are not final, so any code in the program can overwrite them.
 */
package com.calnonia.main;

public final class R$style {
    public static int AppTheme = 2132017163;
    public static int ButtonTextStyle = 2132017441;
    public static int ChatroomUsrListTabSelected = 2132017445;
    public static int ChatroomUsrListTabUnSelected = 2132017446;
    public static int DecorationTabSelected = 2132017447;
    public static int DecorationTabUnSelected = 2132017448;
    public static int FinanceTabLayoutTextSelected = 2132017482;
    public static int FinanceTabLayoutTextUnSelected = 2132017483;
    public static int HomeChatroomTabSelected = 2132017486;
    public static int HomeChatroomTabUnSelected = 2132017487;
    public static int LauncherTheme = 2132017488;
    public static int PopupGiftAnimation = 2132017530;
    public static int PopupGiftAnimation_ar = 2132017531;
    public static int PopupMessageAnimation = 2132017532;
    public static int TabLayoutTextSelected = 2132017613;
    public static int TabLayoutTextUnSelected = 2132017614;
    public static int Theme_Application_Transparent = 2132017762;
    public static int TitleTextStyle = 2132017957;
    public static int title_tabTextAppearance = 2132018339;
    public static int title_unSelect_tabTextAppearance = 2132018340;

    /**
     * Private constructor: the class only carries static fields and cannot be instantiated from
     * outside.
     */
    private R$style() {
    }
}
