package downloadinfo;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

/**
 * What is known of a download so far: its blocks, the bytes fetched and the total length.
 */
public final class DownloadInfo {
    private final BreakpointInfo info;

    public DownloadInfo(BreakpointInfo info) {
        this.info = info;
    }

    public int getBlockCount() {
        return info.getBlockCount();
    }

    public long getTotalOffset() {
        return info.getTotalOffset();
    }

    public long getTotalLength() {
        return info.getTotalLength();
    }
}
