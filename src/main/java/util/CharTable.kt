package util

/** Glide's table of hex digits, which TypeVisitor's pool form reads so that the table is initialised. */
object CharTable {
    @JvmField
    val CHARS: CharArray = "0123456789abcdef".toCharArray()
}
