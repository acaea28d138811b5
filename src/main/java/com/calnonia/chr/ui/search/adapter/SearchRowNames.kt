package com.calnonia.chr.ui.search.adapter

import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.app.AppContext

/** A round picture, as the user row asks for its portrait. */
internal var ImageRequest.Builder.isCircle: Boolean
    get() = false
    set(value) {
        if (value) transformations(CircleCropTransformation())
    }

/** The user's profile page, as the user row opens it. */
internal object RouterUtils {
    fun openAnchorCenter(uid: Int) {
        AppContext.currentActivity()?.let { NavigationUtil.gotoUserDetailPage(it, uid) }
    }
}
