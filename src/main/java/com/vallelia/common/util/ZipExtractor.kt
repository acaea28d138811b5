/*
 * Extracts a zip archive into a directory and rejects any entry whose canonical path falls outside
 * that directory. Any extracted file ending in ".zip" is then extracted in turn, into a sibling
 * directory named without the extension. Every exception is caught, logged and printed, so callers
 * get no failure signal and files already written stay in place.
 */
package com.vallelia.common.util

import com.google.android.gms.internal.play_billing.LogUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

object ZipExtractor {
    @JvmStatic
    fun unzip(zipPathFile: String, dirPath: String) {
        try {
            FileInputStream(zipPathFile).use { fis ->
                ZipInputStream(fis).use { zis ->
                    var count: Int
                    val date = ByteArray(2048)
                    // Canonicalizing resolves ".." and symlinks, and the trailing separator keeps
                    // "/out2/x" from passing a prefix check against "/out".
                    val baseCanonicalPath = File(dirPath).canonicalPath
                    val basePrefix = if (baseCanonicalPath.endsWith(File.separator)) {
                        baseCanonicalPath
                    } else {
                        baseCanonicalPath + File.separator
                    }
                    while (true) {
                        val entry = zis.nextEntry ?: break
                        // An entry name such as "../x" resolves above dirPath and is refused by
                        // the check that follows.
                        val file = File(dirPath, entry.name)
                        val entryResultCanonicalPath = file.canonicalPath
                        // Reject entries that would be written outside the target directory
                        if (entryResultCanonicalPath != baseCanonicalPath &&
                            !entryResultCanonicalPath.startsWith(basePrefix)
                        ) {
                            // Throwing ends the whole extraction, not just this entry.
                            throw SecurityException("CanonicalPath invalid.")
                        }
                        val dir = File(file.parentFile?.path.orEmpty())
                        // File.startsWith compares whole path components, here on the
                        // non-canonical parent path.
                        if (!dir.startsWith(File(dirPath))) {
                            throw SecurityException("CanonicalPath invalid..")
                        }
                        // Directory entries only create the directory and write no data.
                        if (entry.isDirectory) {
                            if (!file.exists()) {
                                file.mkdirs()
                            }
                            zis.closeEntry()
                            continue
                        }
                        // Parent directories are created here because an archive may list a file
                        // without an earlier entry for its directory.
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        FileOutputStream(file).use { fos ->
                            while (zis.read(date).also { count = it } != -1) {
                                fos.write(date, 0, count)
                            }
                            zis.closeEntry()
                            fos.flush()
                            fos.close()
                            // A nested archive's failure is caught inside the recursive call, so
                            // extraction of the outer archive continues; for example,
                            // "/out/a/b.zip" goes to "/out/a/b".
                            if (entryResultCanonicalPath.endsWith(".zip")) {
                                // extract nested zip archive next to it
                                val unGzDir =
                                    entryResultCanonicalPath.substring(0, entryResultCanonicalPath.lastIndexOf(".zip"))
                                unzip(entryResultCanonicalPath, unGzDir)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.d(ZipExtractor::class.java.simpleName, "unzip gift failed, url=$zipPathFile, msg=${e.message ?: ""}")
            e.printStackTrace()
        }
    }
}
