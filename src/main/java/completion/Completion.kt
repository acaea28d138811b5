package completion

/** Told when a piece of work completes; search.c_2 runs its function then. */
interface CompletionListener {
    fun onComplete(event: CompletionEvent)
}

/** The completion that a listener is told of. */
class CompletionEvent
