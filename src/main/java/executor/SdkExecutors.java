/*
 * A public class with no members; ExecutorJob keeps an instance as executor.
 */
package executor;

public class SdkExecutors {}
