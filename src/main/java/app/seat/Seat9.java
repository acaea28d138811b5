/*
 * Seat type for 9 seats with its icon, shared through one constant. Equality is by class, so any
 * two Seat9 objects are equal, which the fixed hashCode matches.
 */
package app.seat;

import com.calnonia.main.R;

public final class Seat9 extends SeatType {
    /**
     * The shared instance, with count 9 and the 9-seat icon that getIconRes and getTitleRes read.
     */
    public static final Seat9 SEAT9 =
            new Seat9(9, R.drawable.ic_seat_count_9);

    // Every instance is treated as the same seat value.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Seat9)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1205211046;
    }

    @Override
    public final String toString() {
        return "Seat9";
    }

    public Seat9(int i, int resid) {
        super(i, resid);
    }
}
