/*
 * Creates a PictureSelector for the given context on construction and keeps no reference to it.
 */
package com.calnonia.imgsel.picsel

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector

class ImagePicker(context: Context) {

    init {
        PictureSelector.create(context)
    }
}
