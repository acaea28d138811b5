package connconfig;

/**
 * Holds the process's LinkConfig once the app has built it.
 */
public final class LinkConfigHolder {

    public static final LinkConfigHolder instance = new LinkConfigHolder();

    public volatile LinkConfig config;
}
