/*
 * Downloads gift animation resources, turns each into a per-resource folder, remembers ready
 * folders in a shared cache, and then resumes a queued screen animation that was waiting for the
 * resource. The non-suspending downloadGifts either answers from the cache or launches the
 * suspending overload on the given scope. That overload waits for the download callback and copies
 * the file (resFrom not 0) or passes it through the private analysisZip. It then caches the folder
 * and hands it to the SendGiftBusiness queues. The companion cache is one map shared by every
 * instance, keyed by resId and holding absolute folder paths.
 */
package com.calnonia.gift

import android.net.Uri
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.file.FileCreateUtil
import app.coroutine.CoroutineLauncher
import download.DownloadTask
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.r0_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Keeps no per-instance state of its own; it only needs the queue owner to resume animations on
 * and the scope that runs downloads.
 */
class DownLoadGiftBusiness(
    private val dataSource: SendGiftBusiness,
    private val coroutineScope: CoroutineScope,
) {

    companion object {
        /**
         * The value is read back with a cast to String in downloadGifts, so only absolute path
         * strings are stored here, keyed by the boxed Long resId.
         */
        val cache = mutableMapOf<Any, Any>()
        /**
         * For example, resId 42 with resType 3 gives animMp4Dir/42_3.
         */
        fun getDirPathType3(resType: Int, resId: Long) =
            FileCreateUtil.animMp4Dir + File.separator + resId + "_" + resType

        /**
         * Same pattern under the spine root, so resId 42 with resType 1 gives animSpineDir/42_1.
         */
        fun getDirPathType1(resType: Int, resId: Long) =
            FileCreateUtil.animSpineDir + File.separator + resId + "_" + resType


        suspend fun analysisZip(
            business: DownLoadGiftBusiness,
            resId: Long, resType: Int, url: String, file: File
        ): File? {
            // Only types 1 and 3 have a folder; any other type throws NotImplementedError outside
            // runCatching, so the exception reaches the caller.
            val dirPath = when (resType) {
                1 -> getDirPathType1(resType, resId)
                3 -> getDirPathType3(resType, resId)
                else -> {
                    throw NotImplementedError()
                }
            }
            val dirFile = File(dirPath)

            // A folder with at least one entry counts as already extracted and is reused without
            // reading the archive.
            val exist = dirFile.exists() && dirFile.listFiles()?.isNotEmpty() == true
            if (exist) {
                if (dirFile.isDirectory && dirFile.listFiles()?.isNotEmpty() == true) {
                    LogUtils.w("showScreen", "analysisZip 不需要解压，文件已存在～  resId = ${resId} , url = ${url}")
                    return dirFile
                }
                LogUtils.w("showScreen", "analysisZip 解压，未知情况 resId = ${resId} , url = ${url}")
                return null
            }
            LogUtils.w("showScreen", "analysisZip 文件夹开始创建～  dirFile = ${dirPath} , url = ${url}")
            dirFile.deleteOnExit()
            val result = kotlin.runCatching {
                // For type 3 the block returns the path at once without extracting, so the
                // emptiness check after it alone decides the result.
                withContext(r0_2.b) {
                    when (resType) {
                        3 -> {
                            //mp4处理
                            return@withContext dirPath
                        }

                        else -> {}
                    }
                    // A false result from unzip becomes an exception, so runCatching records it as
                    // a failure.
                    if (!ZipUtils.unzip(file.absolutePath, dirFile.absolutePath))
                        throw error("zip解压错误 dir = $dirPath")
                    dirPath
                }
            }
            if (result.isFailure) {
                val e = result.exceptionOrNull()
                LogUtils.w("showScreen", "analysisZip 解压缩失败～ ${"error = ${e?.message} " + "id = $resId , url = $url"}")
                LogUtils.w("showScreen", "analysisZip 解压缩失败～ error = ${e?.printStackTrace()}")
                // Both the partial folder and the source archive are removed, so neither is left
                // behind after a failure.
                runCatching {
                    dirFile.deleteRecursively()
                    file.deleteRecursively()
                }
                return null
            } else {
                // Success still needs the folder to contain something; an empty folder gives null.
                val exist = dirFile.listFiles()?.isNotEmpty() == true
                if (!exist) {
                    LogUtils.w( "showScreen","analysisZip 解压缩失败～ ${" 没有文件"}")
                    return null
                }

                when (resType) {
                    1, 3 -> {
                        LogUtils.w( "showScreen","analysisZip 解压缩成功～  返回文件地址")
                        return dirFile
                    }
                    else -> TODO("未知 resType")
                }
            }
        }
    }

    /**
     * The resource's folder when it is ready; otherwise starts its download, after which the
     * animation waiting for it plays, and returns null.
     */
    fun downloadGifts(resId: Long, remoteUrl: String, showType: Int, showFrom: Int, name: String): File? {
        (cache[resId] as String?)?.let { return File(it) }
        // ShowType 3 picks the mp4 folder and any other value picks the spine folder; for example,
        // resId 7 with showType 2 gives animSpineDir/7_2. This path is only used when showFrom is
        // not 0.
        val buildFile = if (showType == 3) getDirPathType3(showType, resId) else getDirPathType1(showType, resId)
        // The arguments are reordered for the overload: showFrom becomes resFrom and showType
        // becomes resType.
        coroutineScope.launch { downloadGifts(resId, remoteUrl, showFrom, showType, name, buildFile) }
        return null
    }

    /**
     * Suspends until the download finishes, builds the ready folder, caches it when it is
     * non-empty, and resumes a waiting animation; a failed download simply returns.
     */
    suspend fun downloadGifts(
        resId: Long, remoteUrl: String, resFrom: Int, resType: Int, name: String, buildFile: String,
    ) {
        //开启协程下载
        LogUtils.w("showScreen", "downloadGifts  资源协程已经开启 id = $resId , remoteUrl = $remoteUrl")
        // Downloads land in the staging zip folder for the type; type 3 files get a .zip suffix,
        // while other types keep name unchanged.
        val dir = if (resType == 3) FileCreateUtil.animMp4ZipDir else FileCreateUtil.animSpineZipDir
        val dirFile = File(dir)
        val fileName = if (resType == 3) "$name.zip" else name
        // Bridges the listener into the coroutine: success resumes with the file and failure
        // resumes with null, while start and progress events are ignored.
        val file = suspendCancellableCoroutine<File?> {
            val cancelable =
                DownloadTask(remoteUrl, Uri.fromFile(dirFile), 100, 40900, 3000, fileName, true, null)
            cancelable.start(object : IFileDownListener {
                override fun downStart(fileUrl: String?, downLen: Long, totalLen: Long) {}
                override fun progressUpdate(fileUrl: String?, percent: Int) {}
                override fun downSuccess(f: File) {
                    it.resume(f) { x -> x }
                }

                override fun downFail(fileUrl: String?, errCode: Int, errMsg: String?) {
                    LogUtils.w("showScreen", "资源下载失败 id = $resId ,  fileUrl = $remoteUrl , errCode = $errCode , errMsg = $errMsg")
                    it.resume(null) { x -> LogUtils.w("showScreen", "downFail gRemoveIdSet resume id = $resId ,  x = $x") }
                }
            })
        }
        // There are three outcomes. A null download ends here. A resFrom other than 0 copies the
        // file unchanged into buildFile under name and uses buildFile. A resFrom of 0 uses the
        // private analysisZip, whose folder is in the staging area, for example animMp4ZipDir/7
        // for type 3.
        val checkFile = if (file == null) {
            LogUtils.w("showScreen", "downloadGifts 下载失败～ giftResourceResponse id = $resId , url = $remoteUrl")
            return
        } else if (resFrom != 0) {
            LogUtils.w("showScreen", "downloadGifts 下载成功～ 不需要压缩 {id = $resId , f = $file ,url = $remoteUrl")
            CoroutineLauncher.withContext(r0_2.b) {
                file.copyTo(File(buildFile, name), overwrite = true)
                File(buildFile)
            }
        } else {
            LogUtils.w("showScreen", "downloadGifts 下载成功～ 需要压缩 {id = $resId , f = $file ,url = $remoteUrl")
            analysisZip(resId, resType, remoteUrl, file)
        }
        //如果资源放到暂存中的下载回来时储存符合预期的文件则存
        if (checkFile != null && checkFile.isDirectory && checkFile.exists()) {
            val listFiles = checkFile.listFiles()
            if (listFiles != null && listFiles.isNotEmpty()) {
                LogUtils.w("showScreen", "downloadGifts 解压缩/复制成功～ 不需要压缩 {id = $resId , f = $file ,url = $remoteUrl")
                cache[resId] = checkFile.absolutePath
            }
        }
        LogUtils.w("showScreen", "downloadGifts 解压缩后准备播放 endFile = $checkFile , id = $resId , f = $file")
        // A non-null folder is used for playback even when it was empty and therefore not cached.
        if (checkFile != null) {
            dataSource?.apply {
                //准备播放资源
                val first = screenAnimInfoStack.firstOrNull { x -> x.resId == resId }
                val firstOrNull = screenPopupQueue
                LogUtils.w("showScreen", "innerRunningShowScreenGift 正在找 info ，  resId = " + first?.resId + " , resUrl = " + first?.resUrl)
                first?.let {
                    // The queue head is polled whether or not it is the entry that was found, and
                    // it is offered back below if it cannot play now.
                    firstOrNull.peek()?.apply {
                        firstOrNull.poll() //正在播放的先取出来
                        screenAnimInfoStack.remove(first) //挂起的去除
                        LogUtils.w("showScreen", "innerRunningShowScreenGift 下载回来继续开启动画 resId = ${first.resId} , resUrl = ${first.resUrl} , file = $checkFile")
                        // Plays only with a decor view and allEnable set. For resFrom 1 it needs
                        // enterEffectShow and uses enterEffectMute. For other values it needs
                        // screenGiftShow and uses screenGiftShowMute, because the inner
                        // conditional always picks the branch's own mute flag.
                        if (decorView != null && setting.allEnable) {
                            //开启播放 当前
                            if (it.resFrom == 1) {
                                if (setting.enterEffectShow) show(it.asResAnimInfo(checkFile.absolutePath, if (it.resFrom != 1) setting.screenGiftShowMute else setting.enterEffectMute, it))
                            } else if (setting.screenGiftShow) show(it.asResAnimInfo(checkFile.absolutePath, if (it.resFrom != 1) setting.screenGiftShowMute else setting.enterEffectMute, it))
                        }
                        // With no decor view, or with the effect type turned off, the polled head
                        // is offered back to the queue so it is not lost.
                        if (decorView == null || !setting.showsEffect(it.resFrom)) {
                            firstOrNull.offer(this)
                        }
                    }
                }
                if (first == null) {
                    LogUtils.w("showScreen", "innerRunningShowScreenGift 没找到播放停止 info ， resId = ${first?.resId} , resUrl = ${first?.resUrl}")
                }
            }
        }
    }

    private suspend fun analysisZip(
        resId: Long,
        resType: Int,
        remoteUrl: String,
        f: File,
        ): File? {
        val dir = if (3 == resType) {
            FileCreateUtil.animMp4ZipDir + File.separator + resId
        } else {
            FileCreateUtil.animSpineZipDir + File.separator + resId
        }
        val dirFile = File(dir)
        //解压或复制失败时返回 null
        val re = runCatching {
            CoroutineLauncher.withContext(r0_2.b) {
                if (3 == resType) {
                    LogUtils.w("showScreen", "analysisZip mp4类型 开始解压～ dirFile = $dir , url = $remoteUrl")
                    if (!ZipUtils.unzip(f.absolutePath, dir)) TODO()
                    LogUtils.w("showScreen", "analysisZip mp4类型 解压缩成功～  d = $resId , dirFile = $dirFile , url = $remoteUrl")
                } else {
                    LogUtils.w("showScreen", "analysisZip spine  直接复制～ dirFile = $dir , url = $remoteUrl")
                    f.copyTo(File(dirFile, f.name), overwrite = true)
                    LogUtils.w("showScreen", "analysisZip spine 解压缩成功～  d = $resId , dirFile = $dirFile , url = $remoteUrl")
                }
                dir
            }
        }
        return re.getOrNull()?.let { File(it) }
    }

}
