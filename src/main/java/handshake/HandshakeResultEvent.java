/*
 * Immutable result of one handshake response, passed to the connection's event handler: the
 * success flag, the server result code and the round-trip cost in milliseconds.
 */
package handshake;

import com.calnonia.conn.core.uint.UInt16;

public final class HandshakeResultEvent
{
    public final boolean success;
    public final UInt16 resCode;
    public final long cost;

    public HandshakeResultEvent (boolean success, UInt16 resCode, long cost)
    {
        this.success = success;
        this.resCode = resCode;
        this.cost = cost;
    }

    @Override
    public final String toString()
    {
        // Produces, for example, HandshakeResultEvent{success=false, resCode=<code>, cost=120}.
        StringBuilder res = new StringBuilder ("HandshakeResultEvent{success=");
        res.append (this.success);
        res.append (", resCode=");
        res.append (this.resCode);
        res.append (", cost=");
        return res.append (this.cost).append ('}').toString ();
    }
}
