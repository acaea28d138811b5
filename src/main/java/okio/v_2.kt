package okio

import java.nio.file.Path as NioPath

/**
 * The JVM's file system as okio's NioSystemFileSystem (w_2) extends it, under its shrunk names: k
 * reads a path's metadata, b moves a file atomically. okio's own class is internal, so this one
 * forwards to FileSystem.SYSTEM.
 */
open class v_2 : ForwardingFileSystem(SYSTEM) {

    open fun k(path: a0_2): FileMetadata? = super.metadataOrNull(path)

    open fun b(source: a0_2, target: a0_2) = super.atomicMove(source, target)

    override fun metadataOrNull(path: Path): FileMetadata? = k(path)

    override fun atomicMove(source: Path, target: Path) = b(source, target)
}

/** A path, under its shrunk name. */
typealias a0_2 = Path

/** The path as a java.nio path. */
fun Path.f(): NioPath = toNioPath()
