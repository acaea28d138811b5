package app.callback

/** Called with an object; what it returns is the callback's own. */
interface ObjectCallback {
    fun call(obj: Any?): Any?
}
