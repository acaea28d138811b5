/*
 * Builds the Coil disk cache in FileCreateUtil.otherImageDir, capped at 2% of that volume's disk
 * space.
 */
package com.calnonia.main.utils.svga

import coil.disk.DiskCache
import com.calnonia.main.file.FileCreateUtil
import java.io.File

internal object SvgaHelperInit3 : Function0<DiskCache?> {
    override fun invoke(): DiskCache? = DiskCache.Builder()
        .directory(File(FileCreateUtil.otherImageDir))
        .maxSizePercent(0.02)
        .build()
}
