package metadata

/** What a file system knows of a file: its kind, symlink target, size and times. */
typealias PlatformFileMetadata = okio.FileMetadata
