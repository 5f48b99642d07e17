/*
 * An empty Analytics implementation with no members or behavior.
 */
package analytics;

public final class DefaultAnalytics implements Analytics {}
