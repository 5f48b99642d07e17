/*
 * Immutable purchase record apart from sendTime: the type, sku, purchase token and purchase time
 * are fixed when it is constructed, and toString joins all five fields into one string.
 */
package billing;

import androidx.annotation.NonNull;

public final class BillingInfo {

  @NonNull public final BillingType type;
  @NonNull public final String sku;
  @NonNull public final String purchaseToken;
  public final long purchaseTime;
  /**
   * Left non-final, unlike the other fields, so holders can overwrite it after the record is
   * built.
   */
  public long sendTime;

  public BillingInfo(
      @NonNull BillingType type,
      @NonNull String sku,
      @NonNull String purchaseToken,
      long purchaseTime,
      long sendTime) {

    this.type = type;
    this.sku = sku;
    this.purchaseToken = purchaseToken;
    this.purchaseTime = purchaseTime;
    this.sendTime = sendTime;
  }

  @NonNull
  @Override
  public String toString() {
    return "BillingInfo{"
        + "type="
        + type
        + "sku='"
        + sku
        + '\''
        + "purchaseToken='"
        + purchaseToken
        + '\''
        + "purchaseTime="
        + purchaseTime
        + "sendTime="
        + sendTime
        + '}';
  }
}
