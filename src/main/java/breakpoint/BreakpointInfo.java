package breakpoint;

import java.util.concurrent.atomic.AtomicLong;

import downloadinfo.DownloadInfo;

/**
 * A listener's record of one download: the bytes fetched of the total, and whether it has started
 * (resumeAvailable), resumed from a breakpoint (isFetchProcessMoment) and is on its first
 * connection (isEverCanceled).
 */
public class BreakpointInfo extends BaseBreakpointInfo {
    public final AtomicLong totalProgress = new AtomicLong();
    public long totalLength;
    public int blockCount;
    public Boolean resumeAvailable = Boolean.FALSE;
    public Boolean isFetchProcessMoment = Boolean.FALSE;
    public Boolean isEverCanceled = Boolean.FALSE;

    public BreakpointInfo(int id) {
        super(id);
    }

    /** Takes the blocks, the bytes fetched and the total length from the task's info. */
    public void applyInfo(DownloadInfo info) {
        blockCount = info.getBlockCount();
        totalLength = info.getTotalLength();
        totalProgress.set(info.getTotalOffset());
    }
}
