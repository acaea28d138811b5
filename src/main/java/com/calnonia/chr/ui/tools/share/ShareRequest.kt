/*
 * Pairs the host activity with the id of the room being shared.
 */
package com.calnonia.chr.ui.tools.share

import androidx.appcompat.app.AppCompatActivity

class ShareRequest(
    val aty: AppCompatActivity,
    val roomId: String,
)
