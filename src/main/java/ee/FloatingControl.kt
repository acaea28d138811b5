package ee

/** The control of a floating window, as its variants end it. */
interface FloatingControl {
    fun cancel()
}
