package com.vallelia.common.util

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentArgumentProperty(private val argumentKey: String?) :
    ReadOnlyProperty<Fragment, Any?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Any? {
        val bundle = thisRef.arguments
        // Reads arguments under argumentKey, or the property name when it is null. Yields null if
        // there are no arguments or no such key.
        return bundle?.get(argumentKey ?: property.name)
    }
}
