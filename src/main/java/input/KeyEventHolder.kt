/*
 * Wraps a platform Android KeyEvent in a data class for key handlers.
 */
package input

import android.view.KeyEvent

data class KeyEventHolder(val nativeKeyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
