package com.calnonia.chr.ui.tools.block.adapter

/** The block list's adapter under the name its view uses. */
typealias ListAdapter = BlockAdapter
