/*
 * Reads file metadata and moves files through java.nio.file on top of v_2. Metadata is read
 * without following links. A symlink's target text goes through okhttp3.f0_2.h, and q turns zero
 * timestamps into null. Moves are atomic and replace any existing target.
 */
package okio

import metadata.PlatformFileMetadata
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

class w_2 : v_2() {
  override fun k(path: a0_2): PlatformFileMetadata? {
    val nioPath = path.f()

    val attributes = try {
      Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
    } catch (e: FileSystemException) {
      // Any FileSystemException, including NoSuchFileException for a missing path, yields null
      // instead of an error.
      return null
    }

    val symlinkTarget = when {
      // Only symlinks get a target, and the link text is read as stored rather than resolved.
      attributes.isSymbolicLink -> okhttp3.f0_2.h(Files.readSymbolicLink(nioPath).toString(), false)
      else -> null
    }

    return PlatformFileMetadata(
      isRegularFile = attributes.isRegularFile,
      isDirectory = attributes.isDirectory,
      symlinkTarget = symlinkTarget,
      size = attributes.size(),
      createdAtMillis = attributes.creationTime()?.let { q(it) },
      lastModifiedAtMillis = attributes.lastModifiedTime()?.let { q(it) },
      lastAccessedAtMillis = attributes.lastAccessTime()?.let { q(it) },
    )
  }

  override fun b(source: a0_2, target: a0_2) {
    try {
      // NoSuchFileException becomes FileNotFoundException with the same message,
      // UnsupportedOperationException becomes IOException, and other IOExceptions propagate
      // unchanged.
      Files.move(source.f(), target.f(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
    } catch (e: NoSuchFileException) {
      throw FileNotFoundException(e.message)
    } catch (e: UnsupportedOperationException) {
      throw IOException("atomic move not supported")
    }
  }

  override fun toString() = "NioSystemFileSystem"

  companion object {
    /** Returns the time in milliseconds, or null when it is zero. */
    @JvmStatic
    fun q(time: FileTime): Long? = time.toMillis().takeUnless { it == 0L }
  }
}
