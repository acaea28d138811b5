/*
 * Builds the Coil memory cache, sized to 25% of the app's available memory.
 */
package com.calnonia.main.utils.svga

import android.content.Context
import coil.memory.MemoryCache

internal class SvgaHelperInit2(private val context: Context) : Function0<MemoryCache?> {
    override fun invoke(): MemoryCache? = MemoryCache.Builder(context)
        .maxSizePercent(0.25)
        .build()

}
