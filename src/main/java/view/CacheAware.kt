package view

/**
 * Marks a value that may be kept in a cache and handed around (ViewWrapper).
 */
interface CacheAware
