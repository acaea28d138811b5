/*
 * Downloads a gift resource and unpacks it into a directory for that resource, skipping all work
 * when the directory already holds files. downloadGifts picks the directory from the resource type
 * (3 or 1), suspends on a download task until GiftDownloadListener resumes it with the downloaded
 * file, and then hands that file to analysisZip. analysisZip runs unzipGift on the IO dispatcher
 * and keeps the directory only if it ends up non-empty. giftResource launches fetchGiftResources
 * in scope, which must be assigned first.
 */
package com.calnonia.gift

import android.annotation.SuppressLint
import android.net.Uri
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.file.FileCreateUtil
import download.DownloadTask
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SimpleDownLoadGiftInit {

    /**
     * This is lateinit, so calling giftResource before assigning it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: kotlinx.coroutines.CoroutineScope

    companion object {

        /**
         * Both helpers name the directory id_type and differ only in the base directory; for
         * example, resType 3 and resId 42 give animMp4Dir, a separator, then "42_3".
         */
        fun resolveZipDir(resType: Int, resId: Long): String {
            return FileCreateUtil.animMp4Dir + File.separator + resId + "_" + resType
        }

        fun resolveUnzipDir(resType: Int, resId: Long): String {
            return FileCreateUtil.animSpineDir + File.separator + resId + "_" + resType
        }
    }

    /**
     * 解压缩
     */
    @SuppressLint("LongLogTag")
    @Suppress("DEPRECATION")
    suspend fun analysisZip(
        resId: Long,
        resType: Int,
        url: String,
        file: File,
    ): File? {
        // Type 3 maps to the MP4 base and type 1 to the spine base, and any other type throws
        // NotImplementedError before any file work starts.
        return when (resType) {
            3 -> resolveZipDir(resType, resId)
            1 -> resolveUnzipDir(resType, resId)
            else -> throw NotImplementedError()
        }.run {
            val dirFile = File(this)
            // A directory that already holds entries counts as already unpacked and is returned as
            // it is, without reading the downloaded file.
            if (dirFile.exists() && dirFile.listFiles()?.isNotEmpty() == true) {
                if (dirFile.isDirectory && dirFile.listFiles()?.isNotEmpty() == true) {
                    LogUtils.w("SimpleDownLoadGiftLog", "analysisZip 不需要解压，文件已存在～ name = ${file.name} resId = $resId , resType = $resType url = $url")
                    return dirFile
                }
                LogUtils.w("SimpleDownLoadGiftLog", "analysisZip 解压，未知情况 name = ${file.name} resId = $resId , resType = $resType url = $url")
                return null
            }
            LogUtils.w("SimpleDownLoadGiftLog", "analysisZip 文件夹开始创建～ name = ${file.name} dirFile = $this , resType = $resType url = $url")
            // deleteOnExit only registers the path for removal when the JVM exits normally; it
            // deletes nothing now.
            dirFile.deleteOnExit()
            // runCatching would also catch CancellationException, so that exception is thrown
            // again to let coroutine cancellation propagate, while every other error becomes a
            // failed Result.
            runCatching {
                withContext(Dispatchers.IO) {
                    // this@run is the resolved directory path string, the same path that dirFile
                    // holds as a File.
                    unzipGift(resType, this@run, url, file, resId, dirFile)
                }
            }.onFailure { if (it is CancellationException) throw it }.run {

                // Success with an empty directory deletes the directory but keeps the download. An
                // exception other than cancellation deletes both, so the next attempt starts clean.
                return if (isSuccess) {
                    // Success means the directory has entries afterwards, not just that unzipGift
                    // returned without throwing.
                    if (dirFile.listFiles()?.isNotEmpty() == true) {
                        val f = when (resType) {
                            1 -> dirFile
                            3 -> dirFile
                            else -> TODO("未知 resType")
                        }
                        LogUtils.w("SimpleDownLoadGiftLog", "analysisZip name = ${file.name} resType = $resType 解压缩成功～  返回文件地址")
                        f
                    } else {
                        // runCatching swallows any error from deletion, so the method still
                        // returns null.
                        runCatching {
                            dirFile.deleteRecursively()
                        }

                        LogUtils.w("SimpleDownLoadGiftLog", "analysisZip 解压缩失败～  没有文件")
                        null
                    }
                } else {
                    LogUtils.w("SimpleDownLoadGiftLog", "analysisZip 解压缩失败～ name = ${file.name} error = ${this.exceptionOrNull()?.message}" +
                            " id = $resId , resType = $resType url = $url")
                    runCatching {
                        dirFile.deleteRecursively()
                        file.deleteRecursively()

                    }
                    null
                }
            }


        }
    }

    /**
     * @param resId Long        资源id
     * @param resourceType Int  资源类型，支持 1 和 3
     * @param remoteUrl String  下载地址
     * @param fileName String   保存的文件名
     */
    @SuppressLint("LongLogTag")
    @Suppress("DEPRECATION")
    suspend fun downloadGifts(
        resId: Long,
        resourceType: Int,
        remoteUrl: String,
        fileName: String,
    ) {
        //判断之前有没有下载过
        val dirPath = when (resourceType) {
            // This uses the same type-to-directory mapping as analysisZip, but an unsupported type
            // returns here without throwing.
            3 -> resolveZipDir(resourceType, resId)
            1 -> resolveUnzipDir(resourceType, resId)
            else -> return
        }
        // This is non-null only when the target directory already has entries, which counts as
        // downloaded and unpacked, so the method returns before any network request.
        var f: File? = dirPath.run dir@{
            val dirFile = File(this)
            if (dirFile.isDirectory && dirFile.listFiles()?.isNotEmpty() == true) {
                LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts  资源已经下载了并解压了无需操作 id = $resId , resType = $resourceType remoteUrl = $remoteUrl")
                return@dir dirFile
            }
            LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts  资源未下载 id = $resId , resType = $resourceType remoteUrl = $remoteUrl")
            null

        }
        if (f != null) {
            LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts  缓存中 giftDownLoadMap[resId]!= null  , id = $resId , resType = $resourceType remoteUrl = $remoteUrl")
            return
        }

        LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts  资源协程已经开启 id = $resId , resType = $resourceType remoteUrl = $remoteUrl")
        // 为 true 时只把下载的文件复制到资源目录，不解压
        val skipUnzip = false

        // Type 3 archives go to the MP4 zip directory with a .zip suffix, and type 1 goes to the
        // spine zip directory under fileName unchanged; for example, fileName "a" with type 3 is
        // saved as "a.zip".
        val parentFile = if (resourceType == 3) {

            File(FileCreateUtil.animMp4ZipDir)
        } else {
            File(FileCreateUtil.animSpineZipDir)
        }

        val outUri = Uri.fromFile(parentFile)
        val actuallyFileName = if (resourceType == 3) {
            "${fileName}.zip"
        } else {
            fileName
        }

        // The coroutine suspends until a terminal callback of GiftDownloadListener resumes it with
        // task.file, and cancelling the coroutine cancels the download task.
        f = suspendCancellableCoroutine continuation@{ continuation ->
            //create download task
            val task = DownloadTask(
                url = remoteUrl,
                parentFile = outUri,
                priority = 100,
                readBufferSize = 40900,
                flushBufferSize = 3 * 1000,
                filename = actuallyFileName,
                wifiRequired = true
            )

            task.enqueue(GiftDownloadListener(id = resId,
                resourceType = resourceType,
                remoteUrl = remoteUrl,
                continuation = continuation))
            continuation.invokeOnCancellation { task.cancel() }

        }
        // A null file from any terminal callback, including a failure, stops here before any
        // unpacking.
        if (f == null) {
            LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts 下载失败～ giftResourceResponse id = $resId , resType = $resourceType url = $remoteUrl")
            return
        }

        //解压缩 先检查是否需要解压缩 开始接着检测是否存在文件夹
        val file = if (skipUnzip) {
            LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts 下载成功～ 不需要压缩 {id = $resId , resType = $resourceType f = ${f} ,url = $remoteUrl")
            // This copies the downloaded file into the resource directory under fileName,
            // overwriting any file already there, and returns that directory as the result.
            withContext(Dispatchers.IO) {
                val dir = File(dirPath)
                f.copyTo(File(dir, fileName), overwrite = true)
                dir
            }
        } else {
            LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts 下载成功～ 需要压缩 {id = $resId , resType = $resourceType f = ${f} ,url = $remoteUrl")
            // f is not null here because the null case returned above, and analysisZip returns
            // either the unpacked directory or null.
            analysisZip(
                resId, resourceType, remoteUrl, f!!
            )
        }
        // The result is only logged, and the method returns Unit either way, so callers can see
        // the outcome only through the files on disk.
        if (file?.isDirectory == true &&
            file.exists() && file.listFiles()?.isNotEmpty() == true
        ) {
            LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts 解压缩/复制成功～ 不需要压缩 {id = $resId , resType = $resourceType f = ${f} ,url = $remoteUrl")
        }
        LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts 最后一步结果：endFile = $file , resType = $resourceType id = $resId , f = $f")
    }

    /**
     * 开启资源下载
     */
    fun giftResource() {
        // giftResource returns at once, and the work runs in scope, so cancelling that scope stops
        // it.
        scope.launch {
            fetchGiftResources()
        }

    }
}
