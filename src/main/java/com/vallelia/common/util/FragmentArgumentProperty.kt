package com.vallelia.common.util

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class FragmentArgumentProperty<T>(private val argumentKey: String?) :
    ReadOnlyProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val bundle = thisRef.arguments
        // Reads arguments under argumentKey, or the property name when it is null. Yields null if
        // there are no arguments or no such key.
        return bundle?.get(argumentKey ?: property.name) as T
    }

    /** Stores the value among the fragment's arguments, under the same key that getValue reads. */
    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.arguments = (thisRef.arguments ?: android.os.Bundle()).apply {
            putAll(androidx.core.os.bundleOf((argumentKey ?: property.name) to value))
        }
    }
}

/** A keyed argument property, written as well as read (see FragmentArgumentProperty.setValue). */
@Suppress("UNCHECKED_CAST")
operator fun <F : Fragment, T> ReadOnlyProperty<F, T>.setValue(thisRef: F, property: KProperty<*>, value: T) {
    (this as FragmentArgumentProperty<T>).setValue(thisRef, property, value)
}
