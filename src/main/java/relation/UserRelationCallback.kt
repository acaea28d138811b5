package relation

/**
 * A list of users whose rows are redrawn one at a time, e.g. after a follow or block changed (the
 * payload says what changed). Implementers override one of the two names.
 */
interface UserRelationCallback {

    fun notifyItemChanged(pos: Int, any: Any?): Unit = updateItem(pos, any)

    fun updateItem(position: Int, item: Any?): Unit = notifyItemChanged(position, item)
}
