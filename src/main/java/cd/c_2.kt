package cd

/** The download task under the shrunk name its callers use. */
typealias c_2 = downloadtask.DownloadTask
