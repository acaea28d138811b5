package com.calnonia.gift

import com.google.android.gms.internal.play_billing.u_2
import com.calnonia.main.file.FileCreateUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.r0_2

class DownLoadGiftBusiness(
    private val dataSource: SendGiftBusiness,
    private val coroutineScope: CoroutineScope,
) {

    companion object {
        val cache = mutableMapOf<Any, Any>()
        fun getDirPathType3(resType: Int, resId: Long) =
            FileCreateUtil.animMp4Dir + File.separator + resId + "_" + resType

        fun getDirPathType1(resType: Int, resId: Long) =
            FileCreateUtil.animSpineDir + File.separator + resId + "_" + resType


        /**
         * Returns the folder holding the resource for resType 1 or 3, or null on failure. Any
         * other resType throws NotImplementedError here, outside the runCatching below, so it
         * reaches the caller.
         */
        suspend fun analysisZip(
            business: DownLoadGiftBusiness,
            resId: Long, resType: Int, url: String, file: File
        ): File? {
            val dirPath = when (resType) {
                1 -> getDirPathType1(resType, resId)
                3 -> getDirPathType3(resType, resId)
                else -> {
                    throw NotImplementedError()
                }
            }
            val dirFile = File(dirPath)

            // A directory that exists with at least one entry counts as already prepared and is
            // returned without unzipping.
            val exist = dirFile.exists() && dirFile.listFiles()?.isNotEmpty() == true
            if (exist) {
                if (dirFile.isDirectory && dirFile.listFiles()?.isNotEmpty() == true) {
                    u_2.k("showScreen", "analysisZip 不需要解压，文件已存在～  resId = ${resId} , url = ${url}")
                    return dirFile
                }
                u_2.k("showScreen", "analysisZip 解压，未知情况 resId = ${resId} , url = ${url}")
                return null
            }
            u_2.k("showScreen", "analysisZip 文件夹开始创建～  dirFile = ${dirPath} , url = ${url}")
            dirFile.deleteOnExit()
            val result = kotlin.runCatching {
                b8.b_2.o(r0_2.b) {
                    when (resType) {
                        // Type 3 is not unzipped. The non-empty check after runCatching still
                        // decides whether its folder is returned.
                        3 -> {
                            //mp4处理
                            return@o dirPath
                        }

                        else -> {}
                    }
                    if (!ZipUtils.unzip(file.absolutePath, dirFile.absolutePath))
                        throw error("zip解压错误 dir = $dirPath")
                    dirPath
                }
            }
            if (result.isFailure) {
                val e = result.exceptionOrNull()
                u_2.k("showScreen", "analysisZip 解压缩失败～ ${"error = ${e?.message} " + "id = $resId , url = $url"}")
                u_2.k("showScreen", "analysisZip 解压缩失败～ error = ${e?.printStackTrace()}")
                // Both the partial folder and the archive are removed so the existence check above
                // never treats a broken extraction as ready. Deletion errors are ignored.
                runCatching {
                    dirFile.deleteRecursively()
                    file.deleteRecursively()
                }
                return null
            } else {
                // A successful unzip that produced no files still yields null.
                val exist = dirFile.listFiles()?.isNotEmpty() == true
                if (!exist) {
                    u_2.k( "showScreen","analysisZip 解压缩失败～ ${" 没有文件"}")
                    return null
                }

                when (resType) {
                    1, 3 -> {
                        u_2.k( "showScreen","analysisZip 解压缩成功～  返回文件地址")
                        return dirFile
                    }
                    else -> TODO("未知 resType")
                }
            }
        }
    }

}
