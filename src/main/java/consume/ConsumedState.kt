package consume

import app.consume.ConsumeState

/** A URL command consumed the link. */
object ConsumedState : ConsumeState() {
    override fun toString() = "Consumed"
}
