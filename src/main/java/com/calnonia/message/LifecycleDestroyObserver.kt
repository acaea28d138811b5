/*
 * A lifecycle observer whose onDestroy callback does nothing.
 */
package com.calnonia.message

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDestroyObserver : DefaultLifecycleObserver {

  override fun onDestroy(owner: LifecycleOwner) {
  }
}
