/*
 * Holds the state for Spine playback in a FrameLayout: a completion callback that is passed on to
 * listenerHolder, and a bundle tag in spineTag that both pathName and bundlePath read and write. A
 * SpineLayoutListener is added to the view tree observer the first time the view is attached.
 */
package com.calnonia.gift

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SpineControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var attached: Boolean = false

    var completeLis: ((String) -> Unit)? = null
        set(v) {
            // The callback reaches only the holder set at this moment, so a holder assigned later
            // does not get it by itself.
            listenerHolder?.animCompleteCallback = v
            field = v
        }

    var listenerHolder: SpineCocosView? = null

    var spineTag: String = ""

    val layoutListener = SpineLayoutListener(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The attached flag keeps the layout listener from being added again on later attaches.
        if (!attached && isAttachedToWindow) {
            attached = true
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    val completeListener: ((String) -> Unit)? get() = completeLis

    /** The Spine bundle to play, kept in spineTag. */
    var pathName: String
        get() = spineTag
        set(value) {
            spineTag = value
        }

    var bundlePath: String?
        get() = spineTag
        set(value) {
            // A null bundlePath is stored as an empty string, so the getter never returns null.
            spineTag = value ?: ""
        }
}
