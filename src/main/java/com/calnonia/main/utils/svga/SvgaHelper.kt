/*
 * Builds a Coil image loader with memory and disk caches and sets it globally. It then turns off
 * SVGA logging, sets up the SVGA file cache, parser and sound manager, and installs an HTTP
 * response cache.
 */
package com.calnonia.main.utils.svga

import android.content.Context
import android.net.http.HttpResponseCache
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.utils.log.SVGALogger
import java.io.File

object SvgaHelper {
    fun init(context: Context) {
        val imageLoader = ImageLoader.Builder(context)
            .components(ComponentRegistry.Builder().build())
            .memoryCache(SvgaHelperInit2(context))
            .diskCache(SvgaHelperInit3)
            .build()
        // Makes this loader the one that Coil hands out app-wide.
        Coil.setImageLoader(imageLoader)
        SVGALogger.setLogEnabled(false)
        SVGACache.onCreate(context, SVGACache.Type.FILE)
        SVGAParser.shareParser().init(context)
        SVGASoundManager.init()
        // 500 * 1024 * 1024 bytes caps the HTTP cache at 500 MiB, stored under cacheDir/svga_file.
        HttpResponseCache.install(File(context.cacheDir, "svga_file"), 500 * 1024 * 1024L)
    }
}
