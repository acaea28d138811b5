package com.calnonia.chr.ui.tools.edit

import com.calnonia.chr.ui.tools.edit.bean.ChatroomEditLabelDataWrapper
import kotlinx.coroutines.flow.FlowCollector

// Wraps each emitted label, marking it selected when a candidate shares its first key.
class LabelMatchCollector(
    @JvmField val upstream: FlowCollector<ChatroomEditLabelDataWrapper>,
    @JvmField val candidates: List<Map<String, String>>,
) : FlowCollector<Map<String, String>> {
    override suspend fun emit(value: Map<String, String>) {
        // Only first keys are compared, so two empty maps both give null and count as a match.
        val matched = candidates.find { it.keys.firstOrNull() == value.keys.firstOrNull() }
        upstream.emit(ChatroomEditLabelDataWrapper(value, matched != null))
    }
}
