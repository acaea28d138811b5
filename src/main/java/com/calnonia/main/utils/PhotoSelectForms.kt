package com.calnonia.main.utils

import androidx.activity.ComponentActivity
import com.calnonia.imgsel.picture.PhotoSelectSupport

/** NavigationUtil.createPhotoSelect, in the extension form its callers use. */
fun ComponentActivity.createPhotoSelect(
    selectDefaultCallback: () -> Unit,
    photoCallback: (Any?) -> Unit,
): PhotoSelectSupport = NavigationUtil.createPhotoSelect(this, selectDefaultCallback, photoCallback)
