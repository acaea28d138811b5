package coil.request

import androidx.annotation.DrawableRes
import coil.transform.Transformation

/** Coil's ImageRequest.Builder calls under the shrunk names that the app's request blocks use. */
fun ImageRequest.Builder.b(@DrawableRes drawableResId: Int) = placeholder(drawableResId)

fun ImageRequest.Builder.e(vararg transformations: Transformation) = transformations(*transformations)
