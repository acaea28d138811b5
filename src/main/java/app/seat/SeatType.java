package app.seat;

/**
 * Base for seat-count values: a count and a drawable resource id.
 */
public abstract class SeatType {
    public final int count;
    public final int resourceId;

    public SeatType(int count, int resourceId) {
        this.count = count;
        this.resourceId = resourceId;
    }

    /** The icon, and the count that stands as its title, as the seat mode row reads them. */
    public int getIconRes() {
        return resourceId;
    }

    public int getTitleRes() {
        return count;
    }
}
