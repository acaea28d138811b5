/*
 * Formats picker values as plain decimal text, so 7 becomes "7". When mode is 1, it also logs each
 * value it formats.
 */
package com.calnonia.mine.fragment;

import android.widget.NumberPicker;

/**
 * 数值格式化器
 */
public final class NumberPickerFormatter implements NumberPicker.Formatter {

    public final int mode;

    public NumberPickerFormatter(int mode) {
        this.mode = mode;
    }

    @Override
    public String format(int value) {
        if (mode == 1) com.google.android.gms.internal.play_billing.LogUtils.w("mNumberPickers", "mNumberPickers value = " + value);
        return String.valueOf(value);
    }
}
