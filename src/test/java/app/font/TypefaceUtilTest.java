/*
 * Checks TypefaceUtil's temp-font helpers in sequence: a file is made in the cache directory, a
 * stream is copied into it, and the file is memory-mapped by Uri and read back. The second test
 * covers overwriting and the failure results.
 */
package app.font;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.MappedByteBuffer;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypefaceUtilTest {
  private final Context context = ApplicationProvider.getApplicationContext();

  @Test
  public void tempFontFileIsCopiedAndMapped() {
    File file = TypefaceUtil.createTempFontFile(context);
    assertEquals(context.getCacheDir(), file.getParentFile());

    byte[] font = {1, 2, 3, 4};
    assertTrue(TypefaceUtil.copyStreamToFile(new ByteArrayInputStream(font), file));
    MappedByteBuffer mapped = TypefaceUtil.mapFontFile(context, Uri.fromFile(file));
    // The buffer is expected to span the whole file, so remaining() equals the four bytes written.
    byte[] read = new byte[mapped.remaining()];
    mapped.get(read);
    assertArrayEquals(font, read);
  }

  @Test
  public void copyOverwritesAndFailuresGiveFalseOrNull() throws Exception {
    File file = TypefaceUtil.createTempFontFile(context);
    TypefaceUtil.copyStreamToFile(new ByteArrayInputStream(new byte[] {1, 2, 3}), file);
    // Copying one byte over three leaves only that byte, so the copy truncates rather than
    // appends.
    TypefaceUtil.copyStreamToFile(new ByteArrayInputStream(new byte[] {9}), file);
    assertArrayEquals(new byte[] {9}, Files.readAllBytes(file.toPath()));
    // Passing the cache directory itself as the target makes the write fail, reported as false.
    assertFalse(
        TypefaceUtil.copyStreamToFile(new ByteArrayInputStream(new byte[1]), context.getCacheDir()));
    // A Uri to a missing file maps to null instead of throwing.
    assertNull(TypefaceUtil.mapFontFile(context, Uri.fromFile(new File(file.getParent(), "none"))));
  }
}
