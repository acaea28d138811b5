/*
 * A single stateless marker value for the contribution state; all instances compare equal and
 * share one hash.
 */
package app.chatroom2;

import androidx.camera.core.impl.utils.r_2;

public final class ContributionState extends r_2 {

    public static final ContributionState INSTANCE = new ContributionState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContributionState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed hash stays consistent with equals, which treats every instance as equal.
        return -1012843149;
    }

    public final String toString() {
        return "Contribution";
    }
}
