package com.calnonia.main.utils

import com.calnonia.main.view.LayerImageViewLayout
import com.calnonia.user.UserDataAttr
import com.calnonia.user.UserDetail

/**
 * The portrait-and-frame binders of LayerImageBinder.kt, as called on the object with the view
 * first.
 */
object LayerImageBinder {

    fun bindDetail(view: LayerImageViewLayout, detail: UserDetail?) = view.bindDetail(detail)

    fun bindAttr(view: LayerImageViewLayout, portrait: String?, attr: UserDataAttr?) = view.bindAttr(portrait, attr)

    fun bindLayers(view: LayerImageViewLayout, portrait: String?, attr: UserDataAttr?) = view.bindAttr(portrait, attr)
}

/** The portrait with its frame, as the recommend list calls it. */
fun LayerImageViewLayout.setImages(portrait: String?, attr: UserDataAttr?) = bindAttr(portrait, attr)
