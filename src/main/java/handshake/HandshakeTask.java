/*
 * Runnable scheduled by HandshakeManager. Action 0 is the timeout armed by sendHandshake, and any
 * other action resends the handshake.
 */
package handshake;

import app.scope.ScopeRegistry;

import java.util.concurrent.TimeUnit;

import app.net.event.Request;

public final class HandshakeTask implements Runnable
{
    public final int action;
    public final HandshakeManager owner;

    public HandshakeTask (HandshakeManager owner, int action)
    {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        int act = this.action;
        HandshakeManager ow = this.owner;
        switch (act)
        {
            case 0:
            {
                // Handshake timed out: report the elapsed timeout to the connection
                ScopeRegistry scopeRegistry = ow.timer;
                // Converts the timer's size to milliseconds using its unit, so a 5000 ms timeout
                // reports 5000.
                Request request = new Request (0, ((TimeUnit)scopeRegistry.values).toMillis (scopeRegistry.size));
                ow.connection.handleEvent (request);
                return;
            }

            // restartHandshake passes action 1, but every non-zero value lands here.
            default:
            {
                ow.sendHandshake ();
                return;
            }
        }
    }
}
