package app.chain

/** The mark that ends a chain of linked elements (a persistent ordered set's head or tail when empty). */
class ChainEnd private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ChainEnd()
    }
}
