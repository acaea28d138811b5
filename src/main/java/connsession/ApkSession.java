package connsession;

/**
 * The session number that every frame of this install carries.
 */
public final class ApkSession {

    public final long id;

    private ApkSession(long id) {
        this.id = id;
    }

    public static ApkSession create(long id) {
        return new ApkSession(id);
    }
}
