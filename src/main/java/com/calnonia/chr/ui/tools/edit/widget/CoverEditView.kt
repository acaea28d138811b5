package com.calnonia.chr.ui.tools.edit.widget

import android.content.Context
import android.util.AttributeSet
import com.calnonia.chr.ui.create.widget.CoverUploadView

/** The room's cover in the edit screen: picked and uploaded as on the creation screen. */
class CoverEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoverUploadView(context, attrs, defStyleAttr)
