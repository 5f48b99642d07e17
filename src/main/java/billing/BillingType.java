/*
 * An enum with two constants, compared by identity and ordered INAPP then SUBS.
 */
package billing;

/** Kind of purchase a BillingInfo records: a one-time product or a subscription. */
public enum BillingType {
  INAPP,
  SUBS
}
