/*
 * Compose modifier node that forwards pre-key and key events, wrapped as Android events, to
 * optional handlers.
 */
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/**
 * 基于新的节点机制来处理按键事件
 */
internal class KeyEventNode : Modifier.Node(), KeyInputModifierNode {

    /**
     * When a handler is unset, the node returns false, so events are reported as not consumed.
     */
    var preKeyEventHandler: ((KeyEventHolder) -> Boolean)? = null
    var keyEventHandler: ((KeyEventHolder) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return keyEventHandler?.invoke(KeyEventHolder(event.nativeKeyEvent)) ?: false
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return preKeyEventHandler?.invoke(KeyEventHolder(event.nativeKeyEvent)) ?: false
    }
}
