/*
 * Seat type for 6 seats with its icon, shared through one constant. Equality is by class, so any
 * two Seat6 objects are equal, which the fixed hashCode matches.
 */
package app.seat;

import com.calnonia.main.R;

public final class Seat6 extends SeatType {
    /**
     * The shared instance, with count 6 and the 6-seat icon that getIconRes and getTitleRes read.
     */
    public static final Seat6 SEAT6 =
            new Seat6(6, R.drawable.ic_seat_count_6);

    // Every instance is treated as the same seat value.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Seat6)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1205211049;
    }

    @Override
    public final String toString() {
        return "Seat6";
    }

    public Seat6(int i, int resid) {
        super(i, resid);
    }
}
