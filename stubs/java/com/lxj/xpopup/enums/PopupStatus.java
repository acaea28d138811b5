// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the states of a popup.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
