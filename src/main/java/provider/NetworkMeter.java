/*
 * A final class with no members; MeteredAdapter keeps an instance as networkMeter.
 */
package provider;

public final class NetworkMeter {}
