package app.image

/**
 * Gives the size an image is loaded at.
 */
interface Resolver {
    suspend fun getSize(): Size2
}
