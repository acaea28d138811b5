package w2

/** Gives an item the key it is sorted by. */
fun interface w_2<T> {
    fun a(item: T): Int
}

/** The order of the keys that SortComparator's last kind follows: highest first. */
object x_2 {
    @JvmField
    val a_2: Comparator<Int> = Comparator.reverseOrder()
}
