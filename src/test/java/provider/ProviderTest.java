/*
 * Tests two provider types. InstanceProvider.Holder.INSTANCE hands out a new NetworkMeter on every
 * get(). SwitchProvider chooses what to build from an integer type code and passes the results of
 * its two supplier arguments into the object it builds.
 */
package provider;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import cleanup.FileCleaner;
import database.DbAdapter;
import deletion.DeleteHelper;
import device.DeviceInfo;
import device.DeviceSettings;
import files.FileHelper;

import org.junit.Test;

public class ProviderTest {
  @Test
  public void instanceProviderBuildsNewMeterEachTime() {
    Object first = InstanceProvider.Holder.INSTANCE.get();
    assertTrue(first instanceof NetworkMeter);
    // assertNotSame shows that nothing is cached: two calls give two different objects.
    assertNotSame(first, InstanceProvider.Holder.INSTANCE.get());
  }

  @Test
  public void switchProviderBuildsByType() {
    DbAdapter db = new DbAdapter();
    MeteredAdapter metered =
        (MeteredAdapter) new SwitchProvider(() -> db, InstanceProvider.Holder.INSTANCE, 0).get();
    assertSame(db, metered.dbAdapter);

    FileHelper files = new FileHelper();
    DeleteHelper delete = new DeleteHelper();
    // Type 1 builds a FileCleaner and type 7 a DeviceInfo, each holding the first supplier's
    // result and then the second's.
    FileCleaner cleaner = (FileCleaner) new SwitchProvider(() -> files, () -> delete, 1).get();
    assertSame(files, cleaner.fileHelper);
    assertSame(delete, cleaner.deleteHelper);

    // A ContextWrapper with a null base is enough here, since the test only compares references.
    ContextWrapper context = new ContextWrapper(null);
    DeviceSettings settings = new DeviceSettings();
    DeviceInfo info = (DeviceInfo) new SwitchProvider(() -> context, () -> settings, 7).get();
    assertSame(context, info.context);
    assertSame(settings, info.settings);
  }

  @Test(expected = ClassCastException.class)
  public void switchProviderRejectsWrongFactory() {
    // For type 0 the first supplier must give a DbAdapter; a FileHelper there makes get() throw
    // ClassCastException.
    new SwitchProvider(() -> new FileHelper(), InstanceProvider.Holder.INSTANCE, 0).get();
  }
}
