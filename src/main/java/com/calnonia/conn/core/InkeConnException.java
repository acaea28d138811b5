/*
 * Unchecked exception type for connection failures, so callers need not declare it. Two nested
 * subclasses fix the message for specific cases: one always says "No Network", and the other
 * carries the rejected host string as its message.
 */
package com.calnonia.conn.core;

public class InkeConnException extends RuntimeException {

    public InkeConnException(String message) {
        super(message);
    }

    public InkeConnException(String message, Throwable cause) {
        super(message, cause);
    }

    public InkeConnException(Throwable cause) {
        super(cause);
    }

    public static class NoNetWorkException extends InkeConnException {

        public NoNetWorkException() {
            super("No Network");
        }
    }

    public static class InvalidConnAddressException extends InkeConnException {

        /**
         * The host itself becomes the exception message, so a null host gives a null message.
         */
        public InvalidConnAddressException(String host) {
            super(host);
        }
    }
}
