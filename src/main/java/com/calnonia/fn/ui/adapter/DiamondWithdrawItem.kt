package com.calnonia.fn.ui.adapter

/** The withdraw screen's name for a gear row. */
typealias DiamondWithdrawItem = DataWrapper
