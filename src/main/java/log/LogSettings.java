package log;

/**
 * The long connection's log level; read before its subscribe log lines.
 */
public final class LogSettings {

    public static volatile int level;

    private LogSettings() {
    }
}
