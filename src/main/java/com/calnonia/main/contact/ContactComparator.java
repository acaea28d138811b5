package com.calnonia.main.contact;

import com.calnonia.main.model.Contact;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts contacts in descending order: by update time (mode 0 and any other value)
 * or by real contact business type (mode 1).
 */
public final class ContactComparator implements Comparator {
    /**
     * Selects the sort key; only 1 sorts by business type, and every other value sorts by update
     * time.
     */
    public final int mode;

    public ContactComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // The arguments are swapped, so later update times come first; compareValues puts
                // null below any value, so null times sort last.
                return ComparisonsKt.compareValues(((Contact) second).getUpdate_time_ms(), ((Contact) first).getUpdate_time_ms());
            case 1:
                return ComparisonsKt.compareValues(Integer.valueOf(((Contact) second).getRealContactBusType()), Integer.valueOf(((Contact) first).getRealContactBusType()));
            default:
                return ComparisonsKt.compareValues(((Contact) second).getUpdate_time_ms(), ((Contact) first).getUpdate_time_ms());
        }
    }
}
