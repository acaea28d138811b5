package com.calnonia.chr.ui.tools.edit.bean

/** A room label in the edit screen (its id and name) and whether the room has it. */
data class ChatroomEditLabelDataWrapper(val labels: Map<String, String>, var selected: Boolean = false)
