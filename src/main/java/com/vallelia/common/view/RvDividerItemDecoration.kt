package com.vallelia.common.view

import android.content.Context
import android.graphics.Color

class RvDividerItemDecoration {

    /**
     * Holds divider settings only. Nothing in this class draws or applies them.
     */
    class Builder(private val context: Context) {
        var color: Int = Color.BLACK
        var size: Int = 0
        var orientation = Orientation.VERTICAL
        var showLastDivider = true
        var colorStyle = ColorStyle.DEFAULT

        enum class Orientation {
            VERTICAL, HORIZONTAL
        }

        enum class ColorStyle {
            DEFAULT, CUSTOM
        }
    }
}
