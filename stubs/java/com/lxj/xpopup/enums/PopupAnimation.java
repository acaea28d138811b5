// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the animations a popup may ask
// for. The stand-in keeps the choice and plays none.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop, TranslateFromBottom
}
