package motion;

import android.view.animation.LinearInterpolator;

/** The interpolators shared by the app's animations. */
public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    private Interpolators() {
    }
}
