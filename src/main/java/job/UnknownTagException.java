/*
 * A checked exception with a message, declared by JobCreator.create for tags it cannot build.
 */
package job;

public final class UnknownTagException extends Exception {
    public UnknownTagException(String message) {
        super(message);
    }
}
