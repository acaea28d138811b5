/*
 * Holds one shared animation spec constant, built once when the class is loaded.
 */
package animation;

import androidx.compose.animation.core.h1_2;

public abstract class AnimationSpecs
{
    public static final h1_2 SPEC = new h1_2(22);
}
