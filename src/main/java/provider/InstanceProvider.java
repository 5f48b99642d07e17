/*
 * Factory whose get() builds a new NetworkMeter on every call; the nested Holder exposes one
 * shared provider instance.
 */
package provider;

import androidx.annotation.NonNull;

import di.InstanceFactory;

public final class InstanceProvider implements InstanceFactory {

  public static final class Holder {
    public static final InstanceProvider INSTANCE = new InstanceProvider();
  }

  @NonNull
  @Override
  public Object get() {
    return new NetworkMeter();
  }
}
