/*
 * A public class with no members; MeteredAdapter keeps an instance as dbAdapter.
 */
package database;

public class DbAdapter {}
