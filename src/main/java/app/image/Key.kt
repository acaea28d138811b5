package app.image

/**
 * A key that tells one image request target from another.
 */
interface Key
