package app.net.event;

/**
 * A timeout raised on the connection: state 0 the handshake, 1 the login, 2 a subscribe or
 * unsubscribe; timeoutMillis is how long was waited.
 */
public final class Request {

    public final int state;
    public final long timeoutMillis;

    public Request(int state, long timeoutMillis) {
        this.state = state;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public String toString() {
        return "Request{state=" + state + ", timeoutMillis=" + timeoutMillis + '}';
    }
}
