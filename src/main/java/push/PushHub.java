package push;

/**
 * Singleton holding the notifier through which push handlers publish JSON messages.
 */
public final class PushHub {
    public static final PushHub INSTANCE = new PushHub();
    public final ObservableNotifier notifier = new ObservableNotifier();
}
