/*
 * Combines two child factories into one: get() pulls a value from each and passes both to a
 * constructor chosen by type. The children are queried anew on every call, first then second, and
 * their results are cast, so children that yield other types make get throw ClassCastException.
 */
package provider;

import android.content.Context;

import androidx.annotation.NonNull;

import cleanup.FileCleaner;
import database.DbAdapter;
import deletion.DeleteHelper;
import device.DeviceInfo;
import device.DeviceSettings;
import di.InstanceFactory;
import files.FileHelper;

public final class SwitchProvider implements InstanceFactory {

  @NonNull public final InstanceFactory first;
  @NonNull public final InstanceFactory second;
  public final int type;

  public SwitchProvider(@NonNull InstanceFactory first, @NonNull InstanceFactory second, int type) {

    this.type = type;
    this.first = first;
    this.second = second;
  }

  @NonNull
  @Override
  public Object get() {
    // The type selects which object is built from the two provided values.
    switch (type) {
      // Any type other than 0 or 1 lands here, so an unknown code builds a DeviceInfo rather than
      // failing.
      default:
        Context context = (Context) first.get();
        DeviceSettings settings = (DeviceSettings) second.get();
        return new DeviceInfo(context, settings);

      case 1:
        FileHelper fileHelper = (FileHelper) first.get();
        DeleteHelper deleteHelper = (DeleteHelper) second.get();
        return new FileCleaner(fileHelper, deleteHelper);

      case 0:
        DbAdapter dbAdapter = (DbAdapter) first.get();
        NetworkMeter networkMeter = (NetworkMeter) second.get();
        return new MeteredAdapter(dbAdapter, networkMeter);
    }
  }
}
