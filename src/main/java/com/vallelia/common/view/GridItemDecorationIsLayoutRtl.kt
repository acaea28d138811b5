/*
 * Exposes the shared isRtl check as a no-argument Boolean function.
 */
package com.vallelia.common.view

import com.vallelia.common.base.isRtl

internal object GridItemDecorationIsLayoutRtl: () -> Boolean by { isRtl() }
