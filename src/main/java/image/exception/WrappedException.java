/*
 * Unchecked exception that carries a message and its causing throwable.
 */
package image.exception;

public class WrappedException extends RuntimeException {

    public WrappedException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
