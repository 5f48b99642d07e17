/*
 * Holds a FileHelper and a DeleteHelper as non-null public final references, set once in the
 * constructor.
 */
package cleanup;

import androidx.annotation.NonNull;

import deletion.DeleteHelper;
import files.FileHelper;

public final class FileCleaner {

  @NonNull public final FileHelper fileHelper;
  @NonNull public final DeleteHelper deleteHelper;

  public FileCleaner(@NonNull FileHelper fileHelper, @NonNull DeleteHelper deleteHelper) {
    this.fileHelper = fileHelper;
    this.deleteHelper = deleteHelper;
  }
}
