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
}
