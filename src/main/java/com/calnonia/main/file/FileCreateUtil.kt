/*
 * Builds fixed cache-folder paths under the app's external cache directory, falling back to the
 * internal cache directory when no external one is available. It manages two of them, the
 * compressed-image and recorded-audio folders. Clearing deletes those two recursively and then
 * recreates the folders. Size lookup walks the same two with FileSizeCounter, which adds into a
 * shared LongRef. Both clearing and size lookup run on the IO dispatcher.
 */
package com.calnonia.main.file

import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.app.AppContext
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All paths are computed once, when the object is first accessed, and that first access needs
 * AppContext.context to be set, since !! throws otherwise.
 */
object FileCreateUtil {
    //默认文件路径
    val compressImageDir =
        "${AppContext.context!!.externalCacheDir?.absolutePath ?: AppContext.context!!.cacheDir.absolutePath}${File.separator}compress_image"
    val otherImageDir =
        "${AppContext.context!!.externalCacheDir?.absolutePath ?: AppContext.context!!.cacheDir.absolutePath}${File.separator}other_image"


    //spine动画的Mp4Zip缓存路径
    val animMp4ZipDir =
        "${AppContext.context!!.externalCacheDir?.absolutePath ?: AppContext.context!!.cacheDir.absolutePath}${File.separator}anim_Mp4Zip"

    //spine动画的SpineZip缓存路径
    val animSpineZipDir =
        "${AppContext.context!!.externalCacheDir?.absolutePath ?: AppContext.context!!.cacheDir.absolutePath}${File.separator}anim_Spine_Zip"


    //解压后Mp4文件路径
    val animMp4Dir =
        "${AppContext.context!!.externalCacheDir?.absolutePath ?: AppContext.context!!.cacheDir.absolutePath}${File.separator}animMp4"

    //解压后Spine文件路径
    val animSpineDir =
        "${AppContext.context!!.externalCacheDir?.absolutePath ?: AppContext.context!!.cacheDir.absolutePath}${File.separator}animSpine"

    /**
     * 录制音频的缓存地址
     */
    val recordingAudioDir = "${AppContext.context!!.externalCacheDir?.absolutePath ?: AppContext.context!!.cacheDir.absolutePath}${File.separator}recording_audio"

    suspend fun clearCache(){
        withContext(Dispatchers.IO) {
            // Only these two folders are wiped; otherImageDir and the animation folders keep their
            // content.
            listOf(File(compressImageDir), File(recordingAudioDir))
                .forEach { it.deleteRecursively() }
            // Recreating the folders right after deletion means paths from newPicFilePath point
            // into an existing folder again once clearing returns.
            createCacheDirs()
        }
    }


    //创建文件路径
    fun newPicFilePath() = compressImageDir + File.separator + "${System.nanoTime()}_Pic.jpg"


    /** getCacheFileLength under the name the settings page calls it. */
    suspend fun getCacheSize(): Long = getCacheFileLength()

    suspend fun getCacheFileLength(): Long {
        return withContext(Dispatchers.IO){
            // The counter adds into this holder, which starts at 0, so missing folders leave the
            // total at 0.
            val totalLength = Ref.LongRef()

            val countingTraversal = FileSizeCounter(totalLength)
            val cacheImg = File(compressImageDir)
            val cacheAudio = File(recordingAudioDir)

            // apply is used only for its receiver; the total is read from totalLength afterwards,
            // not returned by the call.
            countingTraversal.apply { addFileSizes(listOf(cacheImg, cacheAudio).toTypedArray()) }

            LogUtils.w("getCacheFileLength", "length = ${totalLength.element}")
            totalLength.element
        }

    }

    fun createCacheDirs(){
        val dirs = mutableListOf(compressImageDir, recordingAudioDir, otherImageDir)

        dirs.forEach {
            //创建文件夹
            val file = File(it)
            // Folders that already exist are skipped, so calling this again is harmless.
            if (!file.exists()) {
                val mkdirs = file.mkdirs()
                if (!mkdirs) TODO("创建cache 文件夹失败！")
                else LogUtils.w("FileCreateUtil", " create succed $it")
            }
        }
    }
}
