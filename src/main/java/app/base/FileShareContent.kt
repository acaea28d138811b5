package app.base

/** Shared as a file. */
abstract class FileShareContent : ShareEntity
