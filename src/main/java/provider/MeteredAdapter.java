/*
 * Pairs a DbAdapter with a NetworkMeter as non-null public final fields set once in the
 * constructor.
 */
package provider;

import androidx.annotation.NonNull;

import database.DbAdapter;

public final class MeteredAdapter {

  @NonNull public final DbAdapter dbAdapter;
  @NonNull public final NetworkMeter networkMeter;

  public MeteredAdapter(@NonNull DbAdapter dbAdapter, @NonNull NetworkMeter networkMeter) {
    this.dbAdapter = dbAdapter;
    this.networkMeter = networkMeter;
  }
}
