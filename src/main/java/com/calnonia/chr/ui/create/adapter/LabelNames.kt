package com.calnonia.chr.ui.create.adapter

/** A theme label of the creation screen with its selection, as the label flow names it. */
typealias ChatroomCreateLabelDataWrapper = LabelItem
