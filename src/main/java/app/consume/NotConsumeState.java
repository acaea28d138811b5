/*
 * Shared singleton for the not-consuming state. Equality goes by type, with a fixed hash code and
 * the label "NotConsume".
 */
package app.consume;

public final class NotConsumeState extends ConsumeState {
    public static final NotConsumeState INSTANCE = new NotConsumeState();

    @Override
    public boolean equals(Object obj) {
        // Any NotConsumeState counts as equal, so an instance other than INSTANCE still matches
        // it.
        if (this != obj) {
            return (obj instanceof NotConsumeState) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1523293186;
    }

    @Override
    public String toString() {
        return "NotConsume";
    }
}
