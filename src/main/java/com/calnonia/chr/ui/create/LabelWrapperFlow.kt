package com.calnonia.chr.ui.create

import com.calnonia.chr.ui.create.adapter.ChatroomCreateLabelDataWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each emitted label map in a [ChatroomCreateLabelDataWrapper] before passing it on.
 */
class LabelWrapperFlow(
    @JvmField val upstream: FlowCollector<ChatroomCreateLabelDataWrapper>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a Map throws ClassCastException here; its key and value types are
        // not checked.
        upstream.emit(ChatroomCreateLabelDataWrapper(value as Map<String, String>))
    }
}
