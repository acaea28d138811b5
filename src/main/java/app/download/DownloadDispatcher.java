/*
 * Turns the download library's per-event callbacks into five abstract hooks, and keeps one
 * BreakpointInfo model per task in the BreakpointStore reached through holder. taskStart builds
 * the model and registers it. connectStart and resumeFailedRecord copy the task's DownloadInfo
 * into the model and set its flags. fetchProgressRecord adds byte counts to the model's running
 * total, and taskEndRecord removes the model and passes it to taskEnd. The store holds one model
 * in its info slot and any others in its map under the task id. Each hook goes to holder.listener,
 * which the constructor points at this object, and is skipped when that listener is null.
 */
package app.download;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import breakpoint.BaseBreakpointInfo;
import breakpoint.BreakpointInfo;
import breakpoint.BreakpointStore;
import callback.AckCallback;
import downloadinfo.DownloadInfo;
import downloadtask.DownloadListener;
import downloadtask.DownloadTask;

public abstract class DownloadDispatcher implements DownloadListener {

    /**
     * Carries the store and the listener that each working callback casts to BreakpointStore and
     * DownloadDispatcher, so those fields must hold those types or the casts throw.
     */
    public final AckCallback holder;

    public DownloadDispatcher() {
        holder = new AckCallback(25);
        // Points the forwarding target back at this instance, so the abstract hooks below receive
        // every forwarded event unless holder.listener is replaced.
        holder.listener = this;
    }

    @Override
    public final void taskStart(DownloadTask task) {
        AckCallback holder = this.holder;
        BreakpointStore store = ((BreakpointStore) holder.store);
        int id = task.id;

        // A fresh model is built on every start, even if one for this id is already stored.
        BreakpointInfo info = new BreakpointInfo(id);

        synchronized (store) {
            // The first model takes the single info slot. While that slot is occupied, later
            // models go into map under their id, so a second start for the slot's own id adds a
            // map entry rather than replacing the slot.
            if (store.info == null)
                store.info = info;
            else store.map.put(task.id, info);
        }
        // Hands over the model just registered, before any progress for the task is counted.
        DownloadDispatcher listener = (DownloadDispatcher) holder.listener;
        if (listener != null) {
            listener.connected(task, info);
        }
    }

    @Override
    public final void fetchStart(DownloadTask task,
                                 int blockIndex,
                                 long contentLength) {
    }

    @Override
    public final void connectStart(DownloadTask task,
                                   DownloadInfo info) {
        AckCallback holder = this.holder;
        BreakpointStore store = ((BreakpointStore) holder.store);
        // When the store has no model for this task, the event is dropped.
        BreakpointInfo info1 = (BreakpointInfo) store.get(task);
        if (info1 != null) {
            info1.applyInfo(info);
            // All three flags become true. connectEnd later clears isEverCanceled only because
            // isFetchProcessMoment is true here.
            info1.resumeAvailable = Boolean.TRUE;
            info1.isFetchProcessMoment = Boolean.TRUE;
            info1.isEverCanceled = Boolean.TRUE;
        }
    }

    @Override
    public final void fetchProgressRecord(DownloadTask task,
                                          int blockIndex,
                                          long increaseBytes) {
        AckCallback holder = this.holder;
        BreakpointStore store = ((BreakpointStore) holder.store);

        task.getInfo();

        BreakpointInfo info = (BreakpointInfo) store.get(task);
        if (info != null) {
            // Progress is cumulative: increases of 100 and then 250 bytes report 100 and then 350,
            // each against info.totalLength, whatever the block index.
            AtomicLong atomicLong = info.totalProgress;
            atomicLong.addAndGet(increaseBytes);
            DownloadDispatcher listener = (DownloadDispatcher) holder.listener;
            if (listener != null) {
                listener.fetchProgress(task, atomicLong.get(), info.totalLength);
            }
        }
    }

    @Override
    public final void fetchEndRecord(DownloadTask task,
                                     int blockIndex,
                                     long contentLength) {
    }

    @Override
    public final void resumeFailedRecord(DownloadTask task,
                                         DownloadInfo info,
                                         ResumeFailedCause resumeFailedCause) {
        AckCallback holder = this.holder;
        BreakpointStore store = ((BreakpointStore) holder.store);
        BreakpointInfo info1 = (BreakpointInfo) store.get(task);
        if (info1 != null) {
            info1.applyInfo(info);
            // resumeAvailable is read after applyInfo but before it is set true below, so the hook
            // fires only when the flag was already true at this point.
            if (info1.resumeAvailable) {
                DownloadDispatcher listener = (DownloadDispatcher) holder.listener;
                if (listener != null) {
                    listener.resumeFailed(task, resumeFailedCause);
                }
            }
            info1.resumeAvailable = Boolean.TRUE;
            // With isFetchProcessMoment false, a later connectEnd leaves isEverCanceled true.
            info1.isFetchProcessMoment = Boolean.FALSE;
            info1.isEverCanceled = Boolean.TRUE;
        }
    }

    @Override
    public final void connectTrialStart(DownloadTask task,
                                        int responseCode,
                                        Map headerMapFields) {
    }

    @Override
    public final void connectTrialEnd(DownloadTask task,
                                      Map responseHeaderFields) {
    }

    @Override
    public final void fetchStartRecord(DownloadTask task,
                                       int blockIndex,
                                       Map headerMapFields) {
    }

    @Override
    public final void connectEnd(DownloadTask task,
                                 int blockIndex,
                                 int responseCode,
                                 Map headerFields) {
        AckCallback holder = this.holder;
        BreakpointStore store = ((BreakpointStore) holder.store);
        task.getInfo();
        BreakpointInfo info = (BreakpointInfo) store.get(task);
        if (info == null) {
            return;
        }
        // Clears isEverCanceled only when the model's last flag update came from connectStart, not
        // from resumeFailedRecord.
        if (info.isFetchProcessMoment && info.isEverCanceled) {
            info.isEverCanceled = Boolean.FALSE;
        }
        DownloadDispatcher listener = (DownloadDispatcher) holder.listener;
        if (listener != null) {
            // The cumulative byte count and total length are passed in fetchEnd's blockIndex and
            // contentLength parameters.
            listener.fetchEnd(task, info.totalProgress.get(), info.totalLength);
        }
    }

    @Override
    public final void taskEndRecord(DownloadTask task,
                                    EndCause cause,
                                    Exception realCause) {
        AckCallback holder = this.holder;
        BreakpointStore store = ((BreakpointStore) holder.store);
        DownloadInfo info = task.getInfo();

        int id = task.id;

        // Take the stored model for this task out of the store, or build a new one.
        BaseBreakpointInfo info1;
        synchronized (store) {
            // Removes the model from whichever place holds it: the slot when its id matches,
            // otherwise the map entry for the id. Later events for this task then find no model.
            if (store.info != null && store.info.id == id) {
                BaseBreakpointInfo breakpointInfo = store.info;
                store.info = null;
                info1 = breakpointInfo;
            } else {
                BaseBreakpointInfo breakpointInfo2;
                breakpointInfo2 = (BaseBreakpointInfo)store.map.get(id);
                store.map.remove(id);
                info1 = breakpointInfo2;
            }
        }

        // When nothing was stored, for an end with no start or a second end, a new model is built
        // from the task's DownloadInfo if there is one. This way taskEnd always gets a non-null
        // model.
        if (info1 == null) {
            BreakpointInfo breakpointInfo = new BreakpointInfo(id);
            BreakpointInfo bp = breakpointInfo;
            if (info != null) {
                breakpointInfo.applyInfo(info);
            }
            info1 = bp;
        }
        BreakpointInfo bp2 = (BreakpointInfo) info1;
        DownloadDispatcher listener = (DownloadDispatcher) holder.listener;
        if (listener != null) {
            listener.taskEnd(task, cause, realCause, bp2);
        }
    }

    /**
     * Called from taskStart with the model it just registered.
     */
    public abstract void connected(DownloadTask task,
                                   BreakpointInfo info);

    /**
     * The second argument is the running total of bytes, not the latest increase, and the third is
     * the model's totalLength.
     */
    public abstract void fetchProgress(DownloadTask task,
                                       long increaseBytes,
                                       long totalBytes);

    /**
     * Receives cumulative bytes and total length from connectEnd in these two parameters.
     */
    public abstract void fetchEnd(DownloadTask task,
                                  long blockIndex,
                                  long contentLength);

    /**
     * Called once per taskEndRecord, with the model removed from the store or a newly built one.
     */
    public abstract void taskEnd(DownloadTask task,
                                 EndCause cause,
                                 Exception realCause,
                                 BreakpointInfo info);

    /**
     * Called from resumeFailedRecord only when the model's resumeAvailable was already true.
     */
    public abstract void resumeFailed(DownloadTask task,
                                      ResumeFailedCause resumeFailedCause);
}
