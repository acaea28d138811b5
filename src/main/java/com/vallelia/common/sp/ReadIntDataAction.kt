/*
 * Copies a stored Int into a shared ref, or the default when the key is missing.
 */
package com.vallelia.common.sp

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref

class ReadIntDataAction(private val value: Ref.IntRef, private val key: String, private val default: Int) {

    public suspend operator fun invoke(prefs: Preferences): Boolean {
        value.element = prefs[intPreferencesKey(key)] ?: default
        // Always true, so ReadIntDataScope's first() stops at the first snapshot.
        return true
    }
}
