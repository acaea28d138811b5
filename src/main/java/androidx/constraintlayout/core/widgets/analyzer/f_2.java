package androidx.constraintlayout.core.widgets.analyzer;

/**
 * The app's options of the long connection, which the shrinker moved into this package:
 * LongConnObserver fills them in and the connection factory reads them.
 */
public final class f_2 {

    public boolean a;
    /** Whether connections use the parallel connect strategy. */
    public boolean b;
    /** The ServerConfigManager that holds the application and the connection. */
    public Object c;
    /** The ApkSession every frame carries. */
    public Object d;
    /** The Transport that the connection's log lines go to. */
    public Object e;
    /** The ValueSupplier of the login parameters. */
    public Object f;
    /** The ConnectionFactory. */
    public Object g;
    /** The ConnectListeners added to each connection. */
    public Object h;
    public Object i;
}
