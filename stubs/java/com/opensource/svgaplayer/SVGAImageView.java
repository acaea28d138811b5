// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: the view that
// plays a movie. It draws nothing (see SVGADrawable) but keeps the movie's timing: started, it
// steps at frame 0, repeats after each run of the movie, and after its loops (0: endless) it stops
// and tells its callback that it finished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private int loops = 0;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private boolean animating = false;
    private int playedLoops = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runEnded = this::onRunEnded;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * The player also has a form taking an SVGADynamicEntity; this stub has only this one, whose
     * drawable always gets an empty SVGADynamicEntity.
     */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) return;
        handler.removeCallbacks(runEnded);
        animating = true;
        playedLoops = 0;
        // The player's view reports onStep on each frame as it plays; this stub reports only frame
        // 0, once at the start of each run of the movie.
        if (callback != null) callback.onStep(0, 0.0);
        handler.postDelayed(runEnded, ((SVGADrawable) drawable).getVideoItem().getDurationMillis());
    }

    private void onRunEnded() {
        Drawable drawable = getDrawable();
        playedLoops++;
        if (!(drawable instanceof SVGADrawable) || (loops > 0 && playedLoops >= loops)) {
            animating = false;
            if (clearsAfterStop) setImageDrawable(null);
            if (callback != null) callback.onFinished();
            return;
        }
        if (callback != null) {
            callback.onRepeat();
            callback.onStep(0, 0.0);
        }
        handler.postDelayed(runEnded, Math.max(1L, ((SVGADrawable) drawable).getVideoItem().getDurationMillis()));
    }

    public void pauseAnimation() {
        handler.removeCallbacks(runEnded);
        animating = false;
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(runEnded);
        animating = false;
        if (clear) setImageDrawable(null);
    }

    /** Stops the movie and drops what it showed. */
    public void clear() {
        stopAnimation(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(runEnded);
        animating = false;
    }
}
