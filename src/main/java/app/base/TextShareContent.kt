package app.base

/** Shared as text. */
abstract class TextShareContent : ShareEntity
