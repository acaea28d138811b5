/*
 * Each factory here takes the list view and returns a new listener or observer bound to it, so
 * every call gives a separate object. The observer factories wrap the instance in LiveData's
 * Observer, so each of those classes must be a function of the observed value. The row linker is
 * cast to MultiType's linker type without a check.
 */
package com.calnonia.dec.tab

import androidx.lifecycle.Observer
import com.calnonia.dec.bean.DecorationUserResource
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

// The list view's listeners and observers under the names its set-up calls them by.

internal fun initListenerOnItemClick(view: DecorationNormalFgmView) = DecorationNormalFgmViewOnItemClick(view)

/**
 * Like the item-click factory, this makes a new listener on every call, so two calls give two
 * listeners on the same view.
 */
internal fun initListenerOnActionClick(view: DecorationNormalFgmView) = DecorationNormalFgmViewOnActionClick(view)

/** The row linker, typed as MultiType's linker for these rows. */
@Suppress("UNCHECKED_CAST")
internal fun initListener1(view: DecorationNormalFgmView) = DecorationNormalFgmViewInitListener1(view)
        as (Int, DecorationUserResource) -> KClass<out ItemViewDelegate<DecorationUserResource, *>>

/**
 * The second set-up listener is returned as its own class, with no cast, unlike the row linker
 * above.
 */
internal fun initListener2(view: DecorationNormalFgmView) = DecorationNormalFgmViewInitListener2(view)

/**
 * Observing with the results of two calls registers two separate observers, and LiveData then
 * tells both of them of each change.
 */
internal fun initObserver1(view: DecorationNormalFgmView) = Observer(DecorationNormalFgmViewInitObserver1(view))

internal fun initObserver2(view: DecorationNormalFgmView) = Observer(DecorationNormalFgmViewInitObserver2(view))

internal fun initObserver3(view: DecorationNormalFgmView) = Observer(DecorationNormalFgmViewInitObserver3(view))

internal fun initObserver4(view: DecorationNormalFgmView) = Observer(DecorationNormalFgmViewInitObserver4(view))

internal fun initObserver5(view: DecorationNormalFgmView) = Observer(DecorationNormalFgmViewInitObserver5(view))
