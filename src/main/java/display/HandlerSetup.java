/*
 * Static setup that creates a Handler on the main looper when the class loads and exposes a
 * constant flag.
 */
package display;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.load.engine.g0_2;

import motion.Interpolators;

public abstract class HandlerSetup
{
    public static final int DEFAULT_FLAG;

    static
    {
        LinearInterpolator interpolator = Interpolators.LINEAR;
        int n = Build.VERSION.SDK_INT;
        new Handler (Looper.getMainLooper (), new g0_2(1));
        // Assigned after the Handler is created, so DEFAULT_FLAG reads 0 once class initialization
        // has finished.
        DEFAULT_FLAG = 0;
    }
}
