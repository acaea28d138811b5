package util

import java.io.File

/** File deletions that report instead of throwing. */
object FileUtils {

    /** Deletes the file (or folder, with its contents); a null file is left alone. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean = file?.deleteRecursively() ?: false

    @JvmStatic
    fun deleteDirectory(dir: File): Boolean = dir.deleteRecursively()

    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
