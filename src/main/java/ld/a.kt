package ld

/** The download listener that keeps a record per task, under the shrunk name its callers use. */
typealias a = app.download.DownloadDispatcher

/** The download listener that tells of the end by cause, under the shrunk name its callers use. */
typealias c_2 = app.download.DownloadResultListener
