/*
 * A public class with no members; DeviceInfo keeps an instance as settings.
 */
package device;

public class DeviceSettings {}
