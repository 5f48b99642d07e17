/*
 * A public class with no members; FileCleaner keeps an instance as deleteHelper.
 */
package deletion;

public class DeleteHelper {}
