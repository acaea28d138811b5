package com.calnonia.fn.ui.adapter

import com.calnonia.fn.bean.WithdrawGearsListBean

/**
 * Pairs a gear with its enabled flag; isSelected is a var so selection can change in place.
 */
data class DataWrapper(
    val item: WithdrawGearsListBean.WithdrawGearBean,
    val isEnable: Boolean,
    var isSelected: Boolean = false
) {
    /** The names that the withdraw screen reads these flags by. */
    val enabled: Boolean
        get() = isEnable

    var selected: Boolean
        get() = isSelected
        @JvmName("setSelectedFlag")
        set(value) {
            isSelected = value
        }
}
