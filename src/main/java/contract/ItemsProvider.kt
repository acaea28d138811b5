package contract

/**
 * Something that shows a list of items.
 */
interface ItemsProvider {
    val items: List<Any?>
}
