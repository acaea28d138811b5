package app.connect.callback;

/**
 * Callback interface for handling the result of a connection operation.
 * <p>
 * Implementations of this interface are notified of the success or failure
 * of the operation.
 */
public interface ConnectionCallback {

    /**
     * Called when the connection operation completes successfully.
     */
    void onSuccess();

    /**
     * Called when the connection operation fails.
     *
     * @param failCode  a code indicating the type of failure
     * @param throwable the throwable that caused the failure
     */
    void onFailure(int failCode, Throwable throwable);
}
