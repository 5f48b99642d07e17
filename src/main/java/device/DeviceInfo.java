/*
 * Bundles an Android Context with a DeviceSettings as two non-null final fields fixed at
 * construction.
 */
package device;

import android.content.Context;

import androidx.annotation.NonNull;

public final class DeviceInfo {

  @NonNull public final Context context;
  @NonNull public final DeviceSettings settings;

  public DeviceInfo(@NonNull Context context, @NonNull DeviceSettings settings) {
    this.context = context;
    this.settings = settings;
  }
}
