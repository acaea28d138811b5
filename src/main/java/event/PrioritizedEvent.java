/*
 * Pairs an event payload with a required delivery priority; equality and hashing use both fields.
 */
package event;

import com.google.android.datatransport.Priority;

public final class PrioritizedEvent {

    public final Object payload;

    public final Priority priority;

    public PrioritizedEvent(Object obj, Priority priority) {
        this.payload = obj;
        if (priority != null) {
            this.priority = priority;
            return;
        }
        // Priority must not be null; the payload is not checked here.
        throw new NullPointerException("Null priority");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrioritizedEvent) {
            PrioritizedEvent other = (PrioritizedEvent) obj;
            if (!this.payload.equals(other.payload) || !this.priority.equals(other.priority)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The payload hash is mixed in first and then multiplied by 1000003 before the priority
        // hash is XORed in, so the two fields weigh differently.
        return ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    public final String toString() {
        // The code part is always printed as null because this class has no code field.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
