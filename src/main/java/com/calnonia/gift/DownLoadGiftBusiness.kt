package com.calnonia.gift

import android.net.Uri
import com.google.android.gms.internal.play_billing.u_2
import com.calnonia.main.file.FileCreateUtil
import app.coroutine.CoroutineLauncher
import download.DownloadTask
import java.io.File
import kotlinx.coroutines.r0_2
import kotlinx.coroutines.suspendCancellableCoroutine

class DownLoadGiftBusiness {

    suspend fun downloadGifts(
        resId: Long, remoteUrl: String, resFrom: Int, resType: Int, name: String, buildFile: String,
    ) {
        //开启协程下载
        u_2.k("showScreen", "downloadGifts  资源协程已经开启 id = $resId , remoteUrl = $remoteUrl")
        // Type 3 is stored with a ".zip" suffix; other types keep the bare name.
        val dir = if (resType == 3) FileCreateUtil.animMp4ZipDir else FileCreateUtil.animSpineZipDir
        val dirFile = File(dir)
        val fileName = if (resType == 3) "$name.zip" else name
        // Suspends until the download listener calls back; success resumes with the file and
        // failure resumes with null, so this never throws for a failed download.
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
                    u_2.k("showScreen", "资源下载失败 id = $resId ,  fileUrl = $remoteUrl , errCode = $errCode , errMsg = $errMsg")
                    it.resume(null) { x -> u_2.k("showScreen", "downFail gRemoveIdSet resume id = $resId ,  x = $x") }
                }
            })
        }
        val checkFile = if (file == null) {
            u_2.k("showScreen", "downloadGifts 下载失败～ giftResourceResponse id = $resId , url = $remoteUrl")
            return
        } else if (resFrom != 0) {
            u_2.k("showScreen", "downloadGifts 下载成功～ 不需要压缩 {id = $resId , f = $file ,url = $remoteUrl")
            CoroutineLauncher.withContext(r0_2.b) {
                file.copyTo(File(buildFile, name))
                File(buildFile)
            }
        } else {
            u_2.k("showScreen", "downloadGifts 下载成功～ 需要压缩 {id = $resId , f = $file ,url = $remoteUrl")
            analysisZip(resId, resType, remoteUrl, file)
        }
        //如果资源放到暂存中的下载回来时储存符合预期的文件则存
        if (checkFile != null && checkFile.isDirectory && checkFile.exists()) {
            val listFiles = checkFile.listFiles()
            if (listFiles != null && listFiles.isNotEmpty()) {
                u_2.k("showScreen", "downloadGifts 解压缩/复制成功～ 不需要压缩 {id = $resId , f = $file ,url = $remoteUrl")
                cache[resId] = checkFile.absolutePath
            }
        }
        u_2.k("showScreen", "downloadGifts 解压缩后准备播放 endFile = $checkFile , id = $resId , f = $file")
        // Playback is still attempted when the directory was not cached, as long as a result
        // exists.
        if (checkFile != null) {
            dataSource?.apply {
                //准备播放资源
                val first = screenAnimInfoStack.firstOrNull { x -> x.resId == resId }
                val firstOrNull = screenPopupQueue
                u_2.k("showScreen", "innerRunningShowScreenGift 正在找 info ，  resId = " + first?.resId + " , resUrl = " + first?.resUrl)
                first?.let {
                    firstOrNull.peek()?.apply {
                        // The queue head is removed only when the queue is non-empty, and before
                        // the pending entry is dropped.
                        firstOrNull.poll() //正在播放的先取出来
                        screenAnimInfoStack.remove(first) //挂起的去除
                        u_2.k("showScreen", "innerRunningShowScreenGift 下载回来继续开启动画 resId = ${first.resId} , resUrl = ${first.resUrl} , file = $checkFile")
                        if (decorView != null && setting.allEnable) {
                            //开启播放 当前
                            if (it.resFrom == 1) {
                                // Entries with resFrom 1 use the enter-effect switches; all others
                                // use the screen-gift switches.
                                if (setting.enterEffectShow) show(it.asResAnimInfo(checkFile.absolutePath, if (it.resFrom != 1) setting.screenGiftShowMute else setting.enterEffectMute, it))
                            } else if (setting.screenGiftShow) show(it.asResAnimInfo(checkFile.absolutePath, if (it.resFrom != 1) setting.screenGiftShowMute else setting.enterEffectMute, it))
                        }
                    }
                }
                if (first == null) {
                    u_2.k("showScreen", "innerRunningShowScreenGift 没找到播放停止 info ， resId = ${first?.resId} , resUrl = ${first?.resUrl}")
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
        // Each resource unpacks into its own resId subfolder, for example animMp4ZipDir/42 for
        // resId 42.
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
                    u_2.k("showScreen", "analysisZip mp4类型 开始解压～ dirFile = $dir , url = $remoteUrl")
                    if (!ZipUtils.unzip(f.absolutePath, dir)) TODO()
                    u_2.k("showScreen", "analysisZip mp4类型 解压缩成功～  d = $resId , dirFile = $dirFile , url = $remoteUrl")
                } else {
                    u_2.k("showScreen", "analysisZip spine  直接复制～ dirFile = $dir , url = $remoteUrl")
                    f.copyTo(dirFile)
                    u_2.k("showScreen", "analysisZip spine 解压缩成功～  d = $resId , dirFile = $dirFile , url = $remoteUrl")
                }
                dir
            }
        }
        return re.getOrNull()?.let { File(it) }
    }

}
