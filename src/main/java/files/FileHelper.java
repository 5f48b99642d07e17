/*
 * A public class with no members; FileCleaner keeps an instance as fileHelper.
 */
package files;

public class FileHelper {}
