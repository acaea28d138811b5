package emoji

import java.util.concurrent.Executor

// emoji2's font-request metadata loading (FontRequestEmojiCompatConfig's loader and its callback),
// private to the library, under the names of the app's copy of its load task (camera2.internal.g_2
// kind 3), which no caller of the app constructs.

/** The config that the font provider gives: its metadata loader. */
class MetadataRepoConfig {
    lateinit var loader: MetadataRepoLoader
}

class MetadataRepoLoader {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var executor: Executor? = null

    fun load(callback: LoadCallback): Unit = throw UnsupportedOperationException("emoji2's metadata loader is the library's")
}

/** Hands the loaded metadata to target, and shuts executor down. */
class LoadCallback(@JvmField val target: Any?, @JvmField val executor: Executor)
