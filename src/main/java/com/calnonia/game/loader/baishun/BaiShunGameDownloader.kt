/*
 * Downloads and unpacks zipped web game resources, keyed by game id and version. The archive goes
 * under the app's cache directory and the unpacked copy under its files directory.
 * downloadGameOrNot reports through a MutableLiveData: it is set at once for invalid input or an
 * existing unpacked copy, and otherwise posted later by the download listener. removeDownloadCache
 * deletes both locations off the main thread, then calls back on the main thread.
 */
package com.calnonia.game.loader.baishun

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import download.DownloadTask
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.share.transform.DownloadTaskListener
import com.vallelia.common.app.AppContext
import com.vallelia.common.util.ZipExtractor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.FileUtils

object BaiShunGameDownloader {

    /**
     * Built lazily, so AppContext.context must be set before the first path is used, or the !!
     * throws.
     */
    private val downloadRootPath by lazy {
        "${AppContext.context!!.cacheDir.absolutePath}/web_games/bai_shun"
    }
    private val resourceRootPath by lazy {
        "${AppContext.context!!.filesDir.absolutePath}/web_games/bai_shun"
    }

    /**
     * Both roots use the same name pattern gameId_version, so game 12 with version 1.0 maps to
     * .../bai_shun/12_1.0 in each.
     */
    fun resourceFile(gameId: Long, version: String) =
        File("${resourceRootPath}/${gameId}_${version}")

    fun downloadFile(gameId: Long, version: String) =
        File("${downloadRootPath}/${gameId}_${version}")

    /**
     * @param onDownloadStart 下载开始
     * @param onProgress 正在下载
     */
    fun downloadGameOrNot(
        url: String,
        gameId: Long,
        version: String,
        onDownloadStart: () -> Unit = {},
        onProgress: (progress: Int, total: Long, speed: Long) -> Unit = { _, _, _ -> }
    ): MutableLiveData<File?> {
        val resultLiveData = MutableLiveData<File?>()
        // Set synchronously, so an observer attached after this returns still receives null.
        if (url.isBlank() || gameId <= 0 || version.isBlank()) {
            resultLiveData.value = null
            return resultLiveData
        }

        val resFile = resourceFile(gameId, version)//检查是否已有解压后的资源
        // Any existing, non-empty entry at the unpacked path counts as already installed, and no
        // download is prepared.
        if (resFile.exists() && resFile.length() > 0) {
            resultLiveData.value = resourceFile(gameId, version)
            return resultLiveData
        }

        val downFile = downloadFile(gameId, version)
        val unZipFile = resourceFile(gameId, version)
        onDownloadStart()
        if (downFile.exists()) {
            downFile.isDirectory
        } else {
            downFile.mkdirs()
        }

        val downloadListener = DownloadTaskListener(
            onComplete = { dFile ->
                CoroutineScope(Dispatchers.IO).launch {
                    ZipExtractor.unzip(dFile.canonicalPath, unZipFile.canonicalPath)
                    FileUtils.deleteDirectory(downFile)//删除cache目录下载的文件
                    resultLiveData.postValue(unZipFile)
                }
            },
            onFailure = {
                resultLiveData.postValue(null)
            },
            onProgress = onProgress
        )
        val downloadTask = DownloadTask(url, Uri.fromFile(downFile), 1000, 4096, 1000, null, true, 1)
        downloadTask.setListener(downloadListener)
        return resultLiveData
    }

    fun removeDownloadCache(gameId: Long?, version: String?, onRemove: () -> Unit = {}) {
        // With a null id or version, onRemove is never called.
        if (gameId == null || version == null) return
        CoroutineScope(Dispatchers.IO).launch {
            val deleteDownDirResult = FileUtils.deleteRecursively(downloadFile(gameId, version))
            val deleteUnzipDirResult = FileUtils.deleteRecursively(resourceFile(gameId, version))
            LogUtils.w("BaiShunGameDownloader", "deleteDownDirResult=${deleteDownDirResult}, deleteUnzipDirResult=${deleteUnzipDirResult}")
            // onRemove runs after both deletions, whatever their results.
            withContext(Dispatchers.Main) {
                onRemove.invoke()
            }
        }
    }
}
