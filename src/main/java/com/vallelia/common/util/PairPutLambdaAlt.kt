/*
 * Puts the captured pair's second element into a store under its first.
 */
package com.vallelia.common.util

import com.vallelia.common.base.viewmodel.LiveDataStore

internal class PairPutLambdaAlt(
  private val other: Pair<String, *>,
) : (LiveDataStore?) -> Unit {
  override fun invoke(store: LiveDataStore?) {
    // A null store skips the write.
    store?.put(other.first, other.second)
  }
}
