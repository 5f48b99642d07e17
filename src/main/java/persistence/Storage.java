/*
 * A public class with no members; several jobs keep an instance as storage.
 */
package persistence;

public class Storage {}
