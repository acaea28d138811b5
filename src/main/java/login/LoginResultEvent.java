package login;

import com.calnonia.conn.core.uint.UInt16;

/**
 * An immutable record of one login response: whether it succeeded, its result code and how long it
 * took.
 */
public final class LoginResultEvent {

    public final boolean success;

    public final UInt16 resCode;

    /**
     * Milliseconds of uptime from sending the request to receiving the response.
     */
    public final long cost;

    public LoginResultEvent(boolean z, UInt16 resCode, long j) {
        this.success = z;
        this.resCode = resCode;
        this.cost = j;
    }

    public final String toString() {
        return new StringBuilder("LoginResultEvent{success=").append(this.success)
                .append(", resCode=").append(this.resCode).append(", cost=").append(this.cost).append('}').toString();
    }
}
