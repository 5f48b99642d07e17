/*
 * A Job that only stores an untyped delegate object, set once.
 */
package job;

public final class DelegatingJob implements Job {

    public final Object delegate;

    public DelegatingJob(Object delegate) {
        this.delegate = delegate;
    }
}
