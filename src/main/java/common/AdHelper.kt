package common

/**
 * Ad helper that AdManager holds; it keeps no state and nothing calls into it.
 */
class AdHelper
