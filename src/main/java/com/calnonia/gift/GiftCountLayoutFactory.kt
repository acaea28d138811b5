/*
 * Builds an h1_2 through h1_2.C from the popup's items. It also passes a new GiftCountBinder and a
 * GiftCountHolderFactory for the background colour on every call.
 */
package com.calnonia.gift

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.h1_2

class GiftCountLayoutFactory(private val popup: GiftCountPopupWindow, private val bgColor: Int) :
    (LinearLayoutManager) -> h1_2? {

    override fun invoke(it: LinearLayoutManager): h1_2? {
        return androidx.compose.animation.core.h1_2.C(
            popup.items,
            null,
            GiftCountBinder(popup),
            GiftCountHolderFactory(bgColor),
            10
        )
    }
}
