/*
 * Pairs two coil dimensions as a width and height value with structural equality, hashing and a
 * readable form. ORIGINAL marks a size whose sides are both undefined.
 */
package app.image

import coil.size.Dimension as d_2
import coil.size.Dimension.Undefined as OriginalDimension

class Size2(val width: d_2, val height: d_2) {

    companion object {
        /**
         * Both sides are Undefined, meaning no target size is given.
         */
        val ORIGINAL = Size2(OriginalDimension, OriginalDimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Combines the two hashes with 31 so equal sizes hash equally, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
