/*
 * Resolver that always returns the size it was built with; two resolvers are equal when their
 * sizes are equal.
 */
package app.image

class SizeResolver(val size: Size2) : Resolver {

    override suspend fun getSize() = size

    override fun equals(other: Any?) = this === other || other is SizeResolver && size == other.size
    override fun hashCode(): Int = size.hashCode()
}
