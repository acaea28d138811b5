/*
 * Handles animator callbacks by switching on an integer type tag and casting the untyped ref0 and
 * ref1 to whatever that branch expects. Type 1 keeps the running animator in a transition's s
 * collection from start to end. Every other tag acts only when the animation ends. If a tag is
 * paired with the wrong references, the callback fails with ClassCastException.
 */
package app.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import androidx.core.view.k1_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.transition.Transition
import com.calnonia.chr.ui.room.bean.SendGiftEvent
import com.calnonia.chr.ui.room.stream.fgm.view.foreground.ChatroomMicAnimHelper
import reveal.RevealableView

public class TransitionAnimatorListener public constructor(
    val ref0: Any?,
    val ref1: Any?,
    val type: Int,
) : AnimatorListenerAdapter() {

    // Takes the two objects in reverse order; the last argument only tells this constructor apart.
    constructor(ref1: Any?, ref0: Any?, type: Int, overloadMarker: Int) : this(ref0, ref1, type)

    override fun onAnimationStart(animator: Animator) {
        when (type) {
            // Type 1 is the only tag that reacts to start, and the animator stays in s until
            // onAnimationEnd removes it.
            1 -> (ref0 as Transition).s.add(animator)
            else -> super.onAnimationStart(animator)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            1 -> {
                // Removes the animator from the map held in ref1 and from the transition's s
                // collection, which undoes the add made at start.
                @Suppress("UNCHECKED_CAST")
                (ref1 as androidx.collection.f_2<Animator, Any?>).remove(animation)
                (ref0 as Transition).s.remove(animation)
            }

            0 -> {
                k1_2.B(ref1 as View, null)
            }

            3 -> {
                val drawer = ref0 as DrawerLayout
                drawer.b(ref1 as View, false)
                drawer.setScrimColor(0x99000000.toInt())
            }

            4 -> {
                val revealable = ref1 as RevealableView
                // The !! throws if revealInfo is null; otherwise the radius becomes
                // Float.MAX_VALUE and the object is assigned back through the property.
                val info = revealable.revealInfo!!
                info.radius = Float.MAX_VALUE
                revealable.revealInfo = info
            }

            2 -> {
                (ref1 as View?)?.visibility = View.VISIBLE
            }

            5 -> {
                // The playing flag is cleared before playNextMicAnim runs, so that call already
                // sees it as false.
                val me = ref1 as ChatroomMicAnimHelper
                me.micAnimContainer.removeView(ref0 as ImageView)
                me.playing.set(false)
                me.playNextMicAnim()
            }

            6 -> {
                // ref1 is a callback that receives the SendGiftEvent held in ref0, and it runs
                // after the superclass hook.
                super.onAnimationEnd(animation)
                @Suppress("UNCHECKED_CAST")
                (ref1 as ((SendGiftEvent) -> Unit))(ref0 as SendGiftEvent)
            }

            else -> {
                // Every tag not listed above lands here, including unknown values, and clears the
                // helper's container and animViews before calling the optional ref0 callback.
                super.onAnimationEnd(animation)
                val me = ref1 as ChatroomMicAnimHelper
                me.micAnimContainer.removeAllViews()
                me.animViews.clear()
                @Suppress("UNCHECKED_CAST")
                (ref0 as (() -> Unit)?)?.invoke()
            }
        }
    }
}
