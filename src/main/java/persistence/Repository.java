/*
 * A public class with no members; RepositoryJob keeps an instance as repository.
 */
package persistence;

public class Repository {}
