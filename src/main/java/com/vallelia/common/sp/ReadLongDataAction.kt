/*
 * Writes one stored Long, or the given default when nothing sits under the key, into a caller-held
 * LongRef.
 */
package com.vallelia.common.sp

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

class ReadLongDataAction(private val value: Ref.LongRef, private val key: String, private val default: Long) {

    public suspend operator fun invoke(prefs: Preferences): Boolean {
        value.element = prefs[longPreferencesKey(key)] ?: default
        // A true result lets ReadLongDataScope's first() end at the first preferences.
        return true
    }
}
