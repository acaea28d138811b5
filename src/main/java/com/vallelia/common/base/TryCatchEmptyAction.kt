/*
 * A shared no-argument lambda that does nothing and returns Unit.
 */
package com.vallelia.common.base

val TryCatchEmptyAction = {  }
