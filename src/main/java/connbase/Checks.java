package connbase;

public final class Checks {

    private Checks() {
    }

    /**
     * A false state throws IllegalStateException with no message.
     */
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
