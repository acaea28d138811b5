/*
 * A lambda that takes an Exception, ignores it and does nothing.
 */
package com.vallelia.common.base

val TryCatchExceptionHandler: (Exception) -> Unit = {  }
