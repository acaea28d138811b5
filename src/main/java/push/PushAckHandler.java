/*
 * Handles one parsed JSON push object in one of two modes. In mode 0, a message flagged needack is
 * recorded in the shared task list and held in the dispatcher's pendingAcks map. Any other message
 * is published at once to the hub's observers. In any other mode, the JSON is an ack response: its
 * taskid is recorded, and a matching held message is removed and only then published.
 */
package push;

import android.text.TextUtils;

import func.ItemConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class PushAckHandler implements ItemConsumer {
    // 0: incoming push messages, otherwise: ack responses
    public final int mode;
    public final PushDispatcher dispatcher;
    /**
     * Filled during accept; the caller reads it afterwards to build or log its task list.
     */
    public final List taskIds;

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        List list = this.taskIds;
        PushDispatcher pushDispatcher = this.dispatcher;
        JSONObject json = (JSONObject) obj;
        switch (mode) {
            case 0:
                if (json.optBoolean("needack", false)) {
                    String taskId = json.optString("taskid");
                    // A needack message with an empty taskid is dropped: it is neither held nor
                    // published.
                    if (!TextUtils.isEmpty(taskId)) {
                        list.add(taskId);
                        pushDispatcher.pendingAcks.put(taskId, json);
                    }
                } else {
                    final ObservableNotifier notifier = PushHub.INSTANCE.notifier;
                    // Observable.notifyObservers does nothing unless setChanged was called first,
                    // so this order is required.
                    notifier.setChanged();
                    notifier.notifyObservers(json);
                }
                return;
            default:
                String ackedTaskId = json.optString("taskid");
                if (!TextUtils.isEmpty(ackedTaskId)) {
                    list.add(ackedTaskId);
                    ConcurrentHashMap pendingAcks = pushDispatcher.pendingAcks;
                    // A second ack for the same taskid finds no entry and publishes nothing.
                    if (pendingAcks.containsKey(ackedTaskId)) {
                        JSONObject pending = (JSONObject) pendingAcks.remove(ackedTaskId);
                        final ObservableNotifier notifier = PushHub.INSTANCE.notifier;
                        notifier.setChanged();
                        notifier.notifyObservers(pending);
                    }
                }
        }
    }

    public PushAckHandler(PushDispatcher dispatcher, ArrayList taskIds, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.taskIds = taskIds;
    }
}
