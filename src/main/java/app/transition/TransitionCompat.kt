/*
 * Gives transition helpers a base that decodes bitmaps from a source of type T and shares
 * attribute-id arrays and platform flags through a companion. Subclasses implement decodeBitmap,
 * and decodeSampledBitmap calls it once to read bounds and again to decode at a reduced size. The
 * companion's mutable fields are process-wide statics, so every instance sees the same values.
 */
package app.transition

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import androidx.transition.Transition
import java.lang.reflect.Method

abstract class TransitionCompat<T> : TransitionImpl {

    abstract fun decodeBitmap(
        ref1: T,
        options: BitmapFactory.Options
    ): Bitmap?

    override fun getTranslation(sceneRoot: ViewGroup, view: View): Float {
        // Only the view's translationY is returned, and sceneRoot is ignored.
        return view.translationY
    }

    open fun decodeSampledBitmap(reqWidth: Int, reqHeight: Int, ref1: T): Bitmap? {
        val options = BitmapFactory.Options()
        // The bounds-only pass runs only when both requested sizes are positive; otherwise the
        // single decode at RGB_565 is returned directly.
        options.inJustDecodeBounds = reqWidth > 0 && reqHeight > 0
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val bitmap = decodeBitmap(ref1, options)
        if (!options.inJustDecodeBounds) return bitmap
        val (height, width) = Pair(options.outHeight, options.outWidth)
        var sampleSize = 1
        // Example: a 4000x3000 source with a 500x500 request gives halves of 2000 and 1500, and
        // sampleSize goes 1, 2, 4, then stops because 1500/4 = 375 is below 500.
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest sampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / sampleSize) >= reqHeight && (halfWidth / sampleSize) >= reqWidth) {
                sampleSize *= 2
            }
        }
        options.inSampleSize = sampleSize
        // Clearing the flag makes the second call return pixels at the chosen inSampleSize instead
        // of bounds only.
        options.inJustDecodeBounds = false
        return decodeBitmap(ref1, options)
    }

    companion object {

        /**
         * The order of ids in each array fixes the index each attribute has when it is read from a
         * styled attribute set.
         */
        @JvmField
        val transitionAttrs = intArrayOf(
            android.R.attr.interpolator,
            android.R.attr.duration,
            android.R.attr.startDelay,
            android.R.attr.matchOrder
        )

        @JvmField
        val resizeClipAttrs = intArrayOf(android.R.attr.resizeClip)

        @JvmField
        val visibilityModeAttrs = intArrayOf(android.R.attr.transitionVisibilityMode)
        @JvmField
        val fadingModeAttrs = intArrayOf(android.R.attr.fadingMode)
        @JvmField
        val reparentAttrs =
            intArrayOf(android.R.attr.reparent, android.R.attr.reparentWithOverlay)

        @JvmField
        val slideEdgeAttrs = intArrayOf(android.R.attr.slideEdge)

        @JvmField
        val transitionOrderingAttrs = intArrayOf(android.R.attr.transitionOrdering)

        @JvmField
        val pathMotionAttrs = intArrayOf(
            android.R.attr.minimumHorizontalAngle,
            android.R.attr.minimumVerticalAngle,
            android.R.attr.maximumAngle
        )

        @JvmField
        val patternPathAttrs = intArrayOf(android.R.attr.patternPathData)

        /**
         * Once setLayoutSuppressed clears this flag, later pre-Q calls skip suppressLayout
         * entirely.
         */
        @JvmField
        var suppressLayoutAvailable = true

        @JvmField
        var transitionsSupported = true

        @JvmField
        var suppressLayoutMethod: Method? = null

        @JvmField
        var suppressLayoutLookedUp: Boolean = false

        @JvmStatic
        fun wrapGroup(group: ViewGroup): ViewGroupOverlay {
            return group.overlay
        }

        // Before API 29 the call may be missing; after the first failure it is not tried again.
        @JvmStatic
        fun setLayoutSuppressed(group: ViewGroup, suppress: Boolean) {
            // From API 29 suppressLayout is public, so it is called directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                group.suppressLayout(suppress)
            } else if (suppressLayoutAvailable) {
                try {
                    group.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    suppressLayoutAvailable = false
                }
            }
        }
    }
}
