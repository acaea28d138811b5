/*
 * Exposes downloadtask.DownloadTask under the download package for its callers.
 */
package download

typealias DownloadTask = downloadtask.DownloadTask
