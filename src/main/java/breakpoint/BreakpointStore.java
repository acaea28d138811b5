package breakpoint;

import android.util.SparseArray;

import downloadtask.DownloadTask;

/**
 * The records of a listener's downloads: the first in one slot, the others by task id.
 */
public final class BreakpointStore {
    public BaseBreakpointInfo info;
    public final SparseArray<BaseBreakpointInfo> map = new SparseArray<>();

    /** The record of this task, or null. */
    public synchronized BaseBreakpointInfo get(DownloadTask task) {
        if (info != null && info.id == task.id) {
            return info;
        }
        return map.get(task.id);
    }
}
