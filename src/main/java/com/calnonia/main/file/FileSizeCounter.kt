/*
 * Adds the byte lengths of all regular files under the given files and folders into one shared
 * LongRef, recursing into folders.
 */
package com.calnonia.main.file

import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 递归遍历文件夹，计算文件总大小
 */
class FileSizeCounter(private val totalLength: Ref.LongRef) {

    fun addFileSizes(files: Array<File>?) {
        // A null array adds nothing, as listFiles returns for unreadable folders.
        files?.forEach {
            if (it.exists() && it.isFile) totalLength.element += it.length()
            else if (it.exists() && it.isDirectory) addFileSizes(it.listFiles())
        }
    }
}
