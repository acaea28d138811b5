/*
 * Shared singleton for the consuming state. Equality goes by type, with a fixed hash code and the
 * label "Consuming".
 */
package app.consume;

public final class ConsumingState extends ConsumeState {
    public static final ConsumingState INSTANCE = new ConsumingState();

    @Override
    public boolean equals(Object obj) {
        // Any ConsumingState counts as equal, so an instance other than INSTANCE still matches it.
        if (this != obj) {
            return (obj instanceof ConsumingState) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -778410944;
    }

    @Override
    public String toString() {
        return "Consuming";
    }
}
