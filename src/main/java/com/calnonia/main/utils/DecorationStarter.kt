/*
 * Launches DecorationAty from the held context, adding index_key only when an index was supplied.
 */
package com.calnonia.main.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calnonia.dec.DecorationAty

internal class DecorationStarter(
    private val context: Context,
    private val index: Int?,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, DecorationAty::class.java)
        if (index != null) {
            intent.putExtra("index_key", index)
        }
        // Android requires a new-task flag when an activity is started from a non-Activity
        // context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
