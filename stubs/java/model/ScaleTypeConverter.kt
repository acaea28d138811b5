// Stand-in for AlphaPlayer's ScaleType.convertFrom, which no registry serves: the scale type codes
// (0 to 10) are kept as they are.
package model

object ScaleTypeConverter {
    @JvmStatic
    fun convert(type: Int): Int = type.coerceIn(0, 10)
}
