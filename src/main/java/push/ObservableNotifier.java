/*
 * Widens Observable's protected setChanged to public so outside code can flag changes before
 * notifying.
 */
package push;

import java.util.Observable;

public final class ObservableNotifier extends Observable {
    @Override
    public final synchronized void setChanged() {
        super.setChanged();
    }
}
