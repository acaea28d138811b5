package downloadtask;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.Map;

import downloadinfo.DownloadInfo;

/**
 * Hears of a download's steps: start, connection trials, resuming from a breakpoint or from the
 * beginning, each block's connection and fetch, and the end.
 */
public interface DownloadListener {

    void taskStart(DownloadTask task);

    void connectTrialStart(DownloadTask task, int responseCode, Map headerMapFields);

    void connectTrialEnd(DownloadTask task, Map responseHeaderFields);

    /** The download resumes from a breakpoint. */
    void connectStart(DownloadTask task, DownloadInfo info);

    /** The download starts from the beginning, for the cause given. */
    void resumeFailedRecord(DownloadTask task, DownloadInfo info, ResumeFailedCause resumeFailedCause);

    void fetchStartRecord(DownloadTask task, int blockIndex, Map headerMapFields);

    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map headerFields);

    void fetchStart(DownloadTask task, int blockIndex, long contentLength);

    void fetchProgressRecord(DownloadTask task, int blockIndex, long increaseBytes);

    void fetchEndRecord(DownloadTask task, int blockIndex, long contentLength);

    void taskEndRecord(DownloadTask task, EndCause cause, Exception realCause);
}
