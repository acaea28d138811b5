/*
 * Keeps the shared state behind ContainerDrawable instances. When built from an existing state, it
 * reuses that state's stateSets array and both caches as the same objects, so both states see one
 * set of entries. Otherwise it starts empty caches. Each newDrawable call wraps this state in a
 * new ContainerDrawable.
 */
package drawable.state

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.collection.SparseArrayCompat
import androidx.collection.i_2

class ContainerState(
    originalState: ContainerState?,
    owner: ContainerDrawable?,
    res: Resources?
) : BaseContainerState(originalState, owner, res) {

    @JvmField var cacheMap: i_2
    @JvmField var sparseCache: SparseArrayCompat<Int>?

    init {
        if (originalState != null) {
            stateSets = originalState.stateSets
        } else {
            // The base constructor has already run, so children is set before its size is read
            // here.
            stateSets = arrayOfNulls(children.size)
        }

        if (originalState != null) {
            cacheMap = originalState.cacheMap
            sparseCache = originalState.sparseCache
        } else {
            cacheMap = i_2()
            sparseCache = SparseArrayCompat()
        }
    }


    // Negative keys and keys without an entry map to 0.
    fun getCachedValue(key: Int): Int {
        var result = 0
        if (key >= 0) {
            result = sparseCache!!.get(key, 0)
        }
        return result
    }

    override fun newDrawable(): Drawable? {
        return ContainerDrawable(this, null)
    }

    override fun newDrawable(resources: Resources?): Drawable? {
        return ContainerDrawable(this, resources)
    }
}
