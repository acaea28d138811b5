/*
 * Reads a String preference into an ObjectRef, substituting the default when the key holds
 * nothing.
 */
package com.vallelia.common.sp

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

class ReadStringDataAction(private val value: Ref.ObjectRef<String>, private val key: String, private val default: String) {

    public suspend operator fun invoke(prefs: Preferences): Boolean {
        value.element = prefs[stringPreferencesKey(key)] ?: default
        // As a predicate, true accepts the first preferences given.
        return true
    }
}
