package com.calnonia.dec.adapter.delegate;

import com.calnonia.main.R;
import com.vallelia.common.base.AppBaseExtendKt;

/**
 * Localized suffixes for the remaining time of a decoration.
 */
public abstract class TimeLeftLabels {
    /**
     * Resolved once when the class initializes, so a later locale change never updates these
     * strings.
     */
    public static final String daysLeftLabel =
        AppBaseExtendKt.getStringRes(R.string.decoration_left_days);

    public static final String hoursLeftLabel =
        AppBaseExtendKt.getStringRes(R.string.decoration_left_hours);
}
