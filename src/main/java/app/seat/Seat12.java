/*
 * Seat type for 12 seats with its icon, shared through one constant. Equality is by class, so any
 * two Seat12 objects are equal, which the fixed hashCode matches.
 */
package app.seat;

import com.calnonia.main.R;

public final class Seat12 extends SeatType {
    /**
     * The shared instance, with count 12 and the 12-seat icon that getIconRes and getTitleRes
     * read.
     */
    public static final Seat12 SEAT12 =
            new Seat12(12, R.drawable.ic_seat_count_12);

    // Every instance is treated as the same seat value.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Seat12)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1293163040;
    }

    @Override
    public final String toString() {
        return "Seat12";
    }

    public Seat12(int i, int resid) {
        super(i, resid);
    }
}
