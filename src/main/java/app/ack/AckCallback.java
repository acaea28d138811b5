package app.ack;

import app.connect.callback.ConnectionCallback;
import app.log.Logger;
import app.runner.TaskRunner;
import app.subscribe.info.TopicSubscriber;

/**
 * kind picks the role: 20 is the event raised when encrypting a packet fails (target the
 * exception, arg the packet); 21 reports sending a push ack (target the dispatcher, arg the task
 * ids); 22 follows an unsubscribe (target the TopicSubscriber, arg the Connection).
 */
public final class AckCallback implements ConnectionCallback {

    public final Object target;
    public final Object arg;
    public final int kind;

    public AckCallback(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    public AckCallback(Object target, Object arg, int kind, int unused) {
        this(target, arg, kind);
    }

    @Override
    public void onSuccess() {
        if (kind == 21) {
            Logger.logWarning("Push", "push ack send success, taskList = " + arg);
            return;
        }
        // The unsubscribe is out: wait for its reply; TaskRunner's kind 13 raises the timeout if
        // none comes.
        TopicSubscriber subscriber = (TopicSubscriber) target;
        subscriber.channelActive = true;
        subscriber.timer.schedule(new TaskRunner(this, arg, 13));
    }

    @Override
    public void onFailure(int failCode, Throwable throwable) {
        if (kind == 21) {
            Logger.logVerbose("Push", "push ack send failed, code: " + failCode);
            return;
        }
        Logger.logVerbose(((TopicSubscriber) target).logTag, "unSubscribe send failed, code: " + failCode);
    }

    @Override
    public String toString() {
        return "AckCallback{kind=" + kind + ", target=" + target + ", arg=" + arg + '}';
    }
}
