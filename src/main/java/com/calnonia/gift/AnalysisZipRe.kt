/*
 * Places a downloaded gift file according to its resource type: type 3 is unzipped into dir, and
 * any other type is copied to dirFile. c_2.C is called before and after each step, and dir is
 * returned in both branches, even when the file went to dirFile.
 */
package com.calnonia.gift

import android.support.v4.media.c_2
import java.io.File

// 处理下载好的礼物文件：mp4 类型解压到 dir，其余类型直接复制到 dirFile，返回 dir
internal fun analysisZipRe(
    resType: Int,
    dir: String,
    remoteUrl: String,
    f: File,
    resId: Long,
    dirFile: File
): String {
    // mp4
    if (3 == resType) {
        // mp4 类型需要解压
        c_2.C(
            StringBuilder("analysisZip mp4类型 开始解压～ dirFile = ")
                .append(dir).append(" , resType = ").append(resType).append(" url = "),
            remoteUrl, "SimpleDownLoadGiftLog"
        )
        val path = f.absolutePath
        val zipOk = ZipUtils.unzip(path, dir)
        // A false result from unzip throws, so the second c_2.C call and the return are skipped.
        if (!zipOk) throw NotImplementedError()
        c_2.C(
            StringBuilder("analysisZip mp4类型 解压工作完毕～  d = ")
                .append(resId).append(" , resType = ").append(resType).append(" dirFile = ").append(dirFile)
                .append(" , url = "),
            remoteUrl, "SimpleDownLoadGiftLog"
        )
    } else {
        // 其余类型直接复制
        c_2.C(
            StringBuilder("analysisZip spine  直接复制～ dirFile = ")
                .append(dir).append(" , resType = ").append(resType).append(" url = "),
            remoteUrl, "SimpleDownLoadGiftLog"
        )
        // copyTo does not overwrite by default, so an existing dirFile makes this throw.
        f.copyTo(dirFile)
        c_2.C(
            StringBuilder("analysisZip spine 复制工作完毕～  d = ")
                .append(resId).append(" , resType = ").append(resType).append(" dirFile = ").append(dirFile)
                .append(" , url = "),
            remoteUrl, "SimpleDownLoadGiftLog"
        )
    }
    return dir
}
