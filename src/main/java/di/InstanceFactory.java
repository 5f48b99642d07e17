/*
 * A single-method supplier whose result is declared non-null and typed only as Object.
 */
package di;

import androidx.annotation.NonNull;

/** Builds or hands out one object each time it is asked. */
public interface InstanceFactory {
  @NonNull
  Object get();
}
