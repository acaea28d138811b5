// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
// A media player with no audio device: it loads a local file (its length read from the file) or a URL (not
// fetched, so of unknown length), and plays nothing audible, its progress following the clock. Callbacks
// come on the main thread.
package im.zego.zegoexpress;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.entity.ZegoCanvas;

import java.io.File;

/**
 * Tracks position as a base position plus the uptime elapsed since the last start, resume or seek,
 * capped at the total duration when that is known. While playing, a tick re-posts itself every
 * second to report that position, and once the duration is reached it either rewinds to zero when
 * repeat is on or moves to PLAY_ENDED. Loading a resource first stops any playback and clears the
 * old duration and position. After release, state and progress posts still queued reach no
 * handler.
 */
public final class ZegoMediaPlayer {

    static final int ERROR_NO_RESOURCE = 1;
    static final int ERROR_FILE_NOT_FOUND = 2;

    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::reportProgress;

    private IZegoMediaPlayerEventHandler eventHandler;
    private boolean released;

    private String resource;
    /** Milliseconds; 0 while unknown, and then playing lasts until stopped. */
    private long totalDuration;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    /** The position when playing last (re)started, and the clock at that moment. */
    private long basePosition;
    private long baseClock;
    private boolean repeat;
    private int volume = 100;

    ZegoMediaPlayer() {
    }

    synchronized void release() {
        released = true;
        main.removeCallbacks(progressTick);
    }

    public synchronized void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    private void postState(ZegoMediaPlayerState newState, int errorCode) {
        main.post(() -> {
            IZegoMediaPlayerEventHandler handler;
            synchronized (this) {
                handler = released ? null : eventHandler;
            }
            if (handler != null) {
                handler.onMediaPlayerStateUpdate(this, newState, errorCode);
            }
        });
    }

    private void setState(ZegoMediaPlayerState newState) {
        state = newState;
        postState(newState, 0);
    }

    public synchronized void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        stopPlaying();
        resource = null;
        totalDuration = 0;
        basePosition = 0;
        int errorCode = 0;
        String scheme = Uri.parse(path).getScheme();
        if (scheme == null || scheme.equals("file")) {
            File file = scheme == null ? new File(path) : new File(Uri.parse(path).getPath());
            if (file.isFile()) {
                resource = path;
                totalDuration = readDuration(file);
            } else {
                errorCode = ERROR_FILE_NOT_FOUND;
            }
        } else {
            resource = path;
        }
        int result = errorCode;
        if (callback != null) {
            main.post(() -> callback.onLoadResourceCallback(result));
        }
    }

    private static long readDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public synchronized void start() {
        if (resource == null) {
            postState(ZegoMediaPlayerState.NO_PLAY, ERROR_NO_RESOURCE);
            return;
        }
        basePosition = 0;
        resumeClock();
    }

    private void resumeClock() {
        baseClock = SystemClock.uptimeMillis();
        setState(ZegoMediaPlayerState.PLAYING);
        main.removeCallbacks(progressTick);
        main.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    public synchronized void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            basePosition = position();
            main.removeCallbacks(progressTick);
            setState(ZegoMediaPlayerState.PAUSING);
        }
    }

    public synchronized void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            resumeClock();
        }
    }

    public synchronized void stop() {
        stopPlaying();
    }

    private void stopPlaying() {
        if (state == ZegoMediaPlayerState.PLAYING || state == ZegoMediaPlayerState.PAUSING) {
            main.removeCallbacks(progressTick);
            basePosition = 0;
            setState(ZegoMediaPlayerState.NO_PLAY);
        }
    }

    public synchronized void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        int errorCode = 0;
        if (resource == null) {
            errorCode = ERROR_NO_RESOURCE;
        } else {
            long target = Math.max(0, millisecond);
            basePosition = totalDuration > 0 ? Math.min(target, totalDuration) : target;
            baseClock = SystemClock.uptimeMillis();
        }
        int result = errorCode;
        if (callback != null) {
            main.post(() -> callback.onSeekToTimeCallback(result));
        }
    }

    /** Milliseconds played, following the clock while playing. */
    private long position() {
        if (state != ZegoMediaPlayerState.PLAYING) {
            return basePosition;
        }
        long position = basePosition + SystemClock.uptimeMillis() - baseClock;
        return totalDuration > 0 ? Math.min(position, totalDuration) : position;
    }

    private synchronized void reportProgress() {
        if (released || state != ZegoMediaPlayerState.PLAYING) {
            return;
        }
        long position = position();
        if (totalDuration > 0 && position >= totalDuration) {
            if (repeat) {
                basePosition = 0;
                baseClock = SystemClock.uptimeMillis();
            } else {
                basePosition = totalDuration;
                setState(ZegoMediaPlayerState.PLAY_ENDED);
                return;
            }
        }
        long reported = position();
        main.post(() -> {
            IZegoMediaPlayerEventHandler handler;
            synchronized (this) {
                handler = released ? null : eventHandler;
            }
            if (handler != null) {
                handler.onMediaPlayerPlayingProgress(this, reported);
            }
        });
        main.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    public synchronized ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    public synchronized long getTotalDuration() {
        return totalDuration;
    }

    public synchronized long getCurrentProgress() {
        return position();
    }

    public synchronized void enableRepeat(boolean enable) {
        repeat = enable;
    }

    public synchronized void setVolume(int volume) {
        this.volume = volume;
    }

    public synchronized int getPlayVolume() {
        return volume;
    }

    /** Mixing into the published stream: there is no sound to mix. */
    public void enableAux(boolean enable) {
    }

    /** Renders nothing. */
    public void setPlayerCanvas(ZegoCanvas canvas) {
    }
}
