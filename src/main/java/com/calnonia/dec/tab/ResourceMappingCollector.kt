/*
 * Passes each flow value downstream cast to DecorationUserResource; any other value, null
 * included, makes the cast throw.
 */
package com.calnonia.dec.tab

import com.calnonia.dec.bean.DecorationUserResource
import kotlinx.coroutines.flow.FlowCollector

class ResourceMappingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value as DecorationUserResource)
    }
}
