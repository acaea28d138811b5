/*
 * Extracts a zip archive into a directory and rejects any entry that resolves outside it. Each
 * extracted file ending in .zip is extracted in turn into a folder with the same path minus the
 * suffix. Any exception, including the path checks' SecurityException, is printed and returned as
 * false. A nested failure also returns false, and files written before a failure stay on disk.
 */
package com.calnonia.gift

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

object ZipUtils {
    @JvmStatic
    fun unzip(sZipPathFile: String, dirPath: String): Boolean {
        val sDestPath = dirPath
        try {
            // 先指定压缩档的位置和档名，建立FileInputStream对象
            FileInputStream(sZipPathFile).use { fins ->
                // 将fins传入ZipInputStream中
                ZipInputStream(fins).use { zins ->
                    val buffer = ByteArray(2048)
                    // The canonical destination is resolved once, and each entry path is checked
                    // against it.
                    val destCanonicalPath = File(sDestPath).canonicalPath
                    while (true) {
                        val ze = zins.nextEntry ?: break
                        val zename = ze.name
                        val ze2 = File(sDestPath, zename)
                        //检查目录的规范化形式和目录本身是否等同
                        val entryCanonicalPath = ze2.canonicalPath
                        // For example, with destination /data/x, the entry "../y" resolves to
                        // /data/y and throws. The added separator stops /data/xy from passing as a
                        // prefix of /data/x.
                        if (entryCanonicalPath != destCanonicalPath &&
                            !entryCanonicalPath.startsWith(destCanonicalPath + File.separator)
                        ) {
                            throw SecurityException("CanonicalPath invalid.")
                        }
                        // An entry with no parent falls back to an empty path.
                        val ze3 = File(ze2.parentFile?.path ?: "")
                        //检查文件的父路径是否是目录的规范化形式
                        if (!ze3.canonicalFile.startsWith(File(destCanonicalPath))) {
                            throw SecurityException("CanonicalPath invalid..")
                        }

                        if (ze.isDirectory) {
                            // Directories are created from the raw entry name; this name has
                            // already passed the canonical checks above.
                            File(sDestPath + File.separator + zename).apply { if (!exists()) mkdirs() }
                            zins.closeEntry()
                        } else {
                            if (!ze3.exists()) {
                                ze3.mkdirs()
                            }
                            // Copies the entry in 2048-byte chunks until read returns -1 at the
                            // end of the current entry.
                            FileOutputStream(ze2).use { fout ->
                                while (true) {
                                    val nCount = zins.read(buffer)
                                    if (nCount == -1) {
                                        break
                                    }
                                    fout.write(buffer, 0, nCount)
                                }
                                zins.closeEntry()
                                fout.flush()
                                fout.close()

                                // 检查是否为压缩文件
                                if (ze2.canonicalPath.endsWith(".zip")) {
                                    val dir =
                                        ze2.canonicalPath.substring(0, ze2.canonicalPath.lastIndexOf(".zip"))
                                    // For example, /d/a/b.zip is extracted into /d/a/b. A false
                                    // result here stops the outer loop and returns false.
                                    if (!unzip(ze2.canonicalPath, dir)) {
                                        return false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

}
