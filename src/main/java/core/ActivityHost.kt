package core

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * A screen (activity or fragment) as the common layer sees it: its view model, context,
 * lifecycle, coroutine scope and the fragment manager its children go to; a host that businesses
 * (such as the gift sender) work for.
 */
interface ActivityHost : BusinessHost {

    val coroutineScope: CoroutineScope

    override fun getContext(): Context?

    fun getLifecycleOwner(): LifecycleOwner?

    fun getHostFragmentManager(): FragmentManager
}
