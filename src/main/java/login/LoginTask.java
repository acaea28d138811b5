/*
 * A scheduled login step that either reports a login timeout to the connection or sends the login
 * again.
 */
package login;

import java.util.concurrent.TimeUnit;

import app.scope.ScopeRegistry;
import app.net.event.Request;

public final class LoginTask implements Runnable {

    // 0 reports the login timeout, anything else logs in again.
    public final int type;

    public final LoginManager loginManager;

    public LoginTask(LoginManager loginManager, int i) {
        this.type = i;
        this.loginManager = loginManager;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                ScopeRegistry timer = this.loginManager.timer;
                // LoginManager creates the timer with milliseconds and the configured timeout, so
                // this converts back to that same millisecond value.
                Request request = new Request(1, ((TimeUnit) timer.values).toMillis(timer.size));
                this.loginManager.connection.handleEvent(request);
                return;
            default:
                // Re-login restarts the whole request, including a new timeout.
                this.loginManager.hookEvent();
                return;
        }
    }
}
