/*
 * Copies f to buildFile/name and returns the buildFile folder, not the copy.
 */
package com.calnonia.gift

import java.io.File

// 将下载好的文件复制为 buildFile 目录下的 name，返回该目录
internal fun copyDownloadedGift(f: File, buildFile: String, name: String): File {
    f.copyTo(File(buildFile, name))
    return File(buildFile)
}
