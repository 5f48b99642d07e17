/*
 * Wraps execute() in run() so any Throwable it throws, errors included, is caught and discarded.
 */
package billing;

public abstract class SafeRunnable implements Runnable {
  @Override
  public final void run() {

    try {

      execute();
    } catch (Throwable t) {
      // Failures are swallowed.
    }
  }

  public abstract void execute() throws Throwable;
}
