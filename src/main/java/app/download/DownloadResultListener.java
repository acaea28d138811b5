/*
 * Narrows DownloadDispatcher's hooks to start and outcome callbacks: connected becomes
 * taskStarted, and taskEnd sorts each EndCause into completed, paused, failed or canceled. The
 * progress, fetch-end and resume-failed hooks are left for subclasses.
 */
package app.download;

import com.liulishuo.okdownload.core.cause.EndCause;

import breakpoint.BreakpointInfo;
import downloadtask.DownloadTask;

public abstract class DownloadResultListener extends DownloadDispatcher {
    public abstract void taskStarted(DownloadTask task);

    public abstract void completed(DownloadTask task);

    public abstract void canceled(DownloadTask task);

    public abstract void paused(DownloadTask task);

    public abstract void failed(DownloadTask task, Exception realCause);

    @Override
    public final void connected(DownloadTask task, BreakpointInfo info) {
        taskStarted(task);
    }

    @Override
    public final void taskEnd(DownloadTask task,
                              EndCause cause,
                              Exception realCause,
                              BreakpointInfo info) {
        // Both busy causes count as a pause. ERROR and PRE_ALLOCATE_FAILED both report failure
        // with the real cause, and any other cause produces no callback.
        switch (cause) {
            case COMPLETED:
                completed(task);
                break;
            case SAME_TASK_BUSY:
            case FILE_BUSY:
                paused(task);
                break;
            case ERROR:
                failed(task, realCause);
                break;
            case CANCELED:
                canceled(task);
                break;
            case PRE_ALLOCATE_FAILED:
                failed(task, realCause);
                break;
            default:
                cause.toString();
                break;
        }
    }

}
