/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package evaluation;

public final class MissingVariableException extends RuntimeException {
    public MissingVariableException(String message) {
        super(message);
    }
}
