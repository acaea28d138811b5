/*
 * Copies the held type into typeKey and the DecorationUserResource into DecorationUserResourceKey
 * on a supplied Intent.
 */
package com.calnonia.main.utils

import android.content.Intent
import com.calnonia.dec.bean.DecorationUserResource

internal class PreviewDecorationIntent(
    private val type: Int,
    private val info: DecorationUserResource,
) : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        p1.putExtra(
            "typeKey",
            type
        )
        p1.putExtra(
            "DecorationUserResourceKey",
            info
        )
    }
}
