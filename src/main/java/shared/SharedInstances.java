/*
 * Two plain Object singletons, and a private constructor so the class cannot be instantiated from
 * outside.
 */
package shared;

/** Objects made once and shared by every job that JobFactory builds. */
public final class SharedInstances {
    public static final Object delegate = new Object();
    public static final Object state = new Object();

    private SharedInstances() {}
}
