/*
 * Provides a base class whose single state object takes a different role depending on which
 * methods are used: a set of visited reflection types, a shimmer configuration filled from styled
 * attributes, a bounded queue of recycled objects, a prefix matcher, or style data handed to a
 * gift repository. The int constructor picks the set, the configuration or the queue, and the
 * Object constructor accepts anything. Each method casts state to the type it needs, so an
 * instance must only be used through the methods that match how its state was built. Subclasses
 * supply the enabled flag, error reporting and the visits for type variables and wildcards.
 */
package reflect.visitor;

import android.content.res.TypedArray;

import com.bumptech.glide.load.engine.bitmap_recycle.k_2;
import com.caverock.androidsvg.l1_2;
import com.calnonia.main.R;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import util.CharTable;
import app.shimmer.ShimmerConfig;
import app.shimmer.ShimmerEvaluator;
import gift.GiftOperate;
import gift.GiftRepository;
import gift.PremiumUidStyles;
import gift.RepositoryRegistry;
import gift.StyledGiftRepository;

public abstract class TypeVisitor implements GiftOperate {

    /**
     * Shared by every method below; its runtime type decides which of them can be called without a
     * ClassCastException.
     */
    public final Object state;

    public TypeVisitor(int kind) {

        // Kind 8 prepares for visitTypes, kind 9 for loadAttributes, and any other value for
        // recycle.
        switch (kind) {

            case 8:
                state = new HashSet<>();
                break;

            case 9:
                state = new ShimmerConfig();
                break;

            default:
                // reading the table makes sure CharTable is initialised
                char[] table = CharTable.CHARS;
                // The initial capacity of 20 matches the cap that recycle enforces.
                state = new ArrayDeque<>(20);
                break;
        }
    }

    /**
     * Lets a subclass supply a ready-made state, such as a matcher for matchesPrefix or styles for
     * wrap.
     */
    public TypeVisitor(Object state) {
        this.state = state;
    }

    public abstract boolean isEnabled();
    public abstract void reportError(String reason);
    public abstract void visitTypeVariable(TypeVariable<?> type);
    public abstract void visitWildcard(WildcardType type);

    /**
     * Only attributes present in the array overwrite the configuration; each default is the
     * current value, so absent ones keep what was set before. A failed check throws before its
     * assignment and leaves earlier fields already updated. The return casts this, so it needs the
     * instance to be a ShimmerEvaluator.
     */
    public final TypeVisitor loadAttributes(TypedArray a) {

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_clip_to_children)) {
            ((ShimmerConfig) state).translucent = (a.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_clip_to_children, ((ShimmerConfig) state).translucent));
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_auto_start)) {
            ((ShimmerConfig) state).autoStart = (a.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_auto_start, ((ShimmerConfig) state).autoStart));
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_base_alpha)) {
            float baseAlpha = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_base_alpha, 0.3F);
            // The alpha is clamped to 0..1 and scaled to a byte, e.g. 0.5 gives 127 (127.5
            // truncated) and 1.4 gives 255; the old alpha byte is masked off and the new one
            // placed in bits 24-31.
            int baseAlphaInt = (int) ( (Math.min(1.0F, Math.max(0.0F, baseAlpha)) * 255.0F));

            ((ShimmerConfig) state).baseColor = ((ShimmerConfig) state).baseColor
                    & 0x00FFFFFF
                    | (baseAlphaInt << 24);
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_duration)) {
            // The default is the current duration truncated to int; a negative value is rejected.
            long durationMillis = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_duration, (int) ((ShimmerConfig) state).duration);

            if (durationMillis < 0) {
                throw new IllegalArgumentException("Given a negative duration: " + durationMillis);
            }

            ((ShimmerConfig) state).duration = (durationMillis);
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_count)) {
            ((ShimmerConfig) state).repeatCount = (a.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_count, ((ShimmerConfig) state).repeatCount));
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_delay)) {
            // The repeat delay is kept in the startTime field, with the same non-negative rule.
            long repeatDelay = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_delay, (int) ((ShimmerConfig) state).startTime);

            if (repeatDelay < 0) {
                throw new IllegalArgumentException("Given a negative repeat delay: " + repeatDelay);
            }

            ((ShimmerConfig) state).startTime = (repeatDelay);
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_mode)) {
            ((ShimmerConfig) state).repeatMode = (a.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_mode, ((ShimmerConfig) state).repeatMode));
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_start_delay)) {
            // The start delay is kept in the lastTime field.
            long startDelay = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_start_delay, (int) ((ShimmerConfig) state).lastTime);

            if (startDelay < 0) {
                throw new IllegalArgumentException("Given a negative start delay: " + startDelay);
            }

            ((ShimmerConfig) state).lastTime = (startDelay);
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_direction)) {

            int direction = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_direction, ((ShimmerConfig) state).direction);
            // Only 1, 2 and 3 are kept; any other value, e.g. 7, becomes 0.
            switch (direction) {

                default:
                    ((ShimmerConfig) state).direction = (0);
                    break;

                case 1:
                    ((ShimmerConfig) state).direction = (1);
                    break;

                case 2:
                    ((ShimmerConfig) state).direction = (2);
                    break;

                case 3:
                    ((ShimmerConfig) state).direction = (3);
                    break;
            }
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_width)) {

            // getDimensionPixelSize turns the dimension into whole pixels, and negative results
            // are rejected.
            int fixedWidth = a.getDimensionPixelSize(R.styleable.ShimmerFrameLayout_shimmer_fixed_width, ((ShimmerConfig) state).fixedWidth);
            if (fixedWidth < 0) {
                throw new IllegalArgumentException("Given invalid width: " + fixedWidth);
            }

            ((ShimmerConfig) state).fixedWidth = (fixedWidth);
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_height)) {

            int fixedHeight = a.getDimensionPixelSize(R.styleable.ShimmerFrameLayout_shimmer_fixed_height, ((ShimmerConfig) state).fixedHeight);
            if (fixedHeight < 0) {
                throw new IllegalArgumentException("Given invalid height: " + fixedHeight);
            }

            ((ShimmerConfig) state).fixedHeight = (fixedHeight);
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_width_ratio)) {

            float widthRatio = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_width_ratio, ((ShimmerConfig) state).widthRatio);
            // Zero is accepted; only negative ratios throw.
            if (widthRatio < 0) {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }

            ((ShimmerConfig) state).widthRatio = (widthRatio);
        }


        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_height_ratio)) {

            float heightRatio = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_height_ratio, ((ShimmerConfig) state).heightRatio);
            if (heightRatio < 0) {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }

            ((ShimmerConfig) state).heightRatio = (heightRatio);
        }

        // The tilt is stored without any range check.
        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_tilt)) {
            ((ShimmerConfig) state).angle = (a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_tilt, ((ShimmerConfig) state).angle));
        }

        return (ShimmerEvaluator) this;
    }

    /**
     * Accepts every element; subclasses may narrow this.
     */
    public boolean acceptNode(l1_2 aElement) {
        return true;
    }

    /**
     * pos may equal the length, since only a negative remainder is rejected.
     */
    public final boolean matchesPrefix(CharSequence line, int pos) {

        if (line == null || pos < 0 || line.length() - pos < 0) {
            throw new IllegalArgumentException();
        }

        Matcher2 p = (Matcher2) state;
        // With no matcher the answer is left to the subclass's enabled flag.
        if (p == null) {
            return isEnabled();
        }

        // 0 is a match, 1 is no match, anything else falls back to isEnabled()
        int res = p.match(line, pos);
        switch (res) {
            default:
                return isEnabled();

            case 1:
                return false;

            case 0:
                return true;
        }
    }

    /**
     * Keeps at most 20 objects; anything offered to a full pool is dropped.
     */
    public final void recycle(k_2 rImpl) {

        if (((Queue) state).size() < 20) {
            ((Queue) state).offer(rImpl);
        }
    }


    /**
     * state is a visited set that lasts across calls, so each type is dispatched at most once per
     * instance, which stops cycles when subclasses recurse from the visit methods. Null entries
     * are skipped.
     */
    public final void visitTypes(Type... types) {

        for (Type type : types) {

            if (type == null) {
                continue;
            }

            if (!((Set) state).add(type)) {
                continue;
            }

            try {

                if (type instanceof TypeVariable) {
                    visitTypeVariable((TypeVariable<?>) type);

                } else if (type instanceof WildcardType) {
                    visitWildcard((WildcardType) type);

                } else if (type instanceof ParameterizedType) {
                    visitParameterized((ParameterizedType) type);

                } else if (type instanceof Class) {
                    visitClass((Class<?>) type);

                } else if (type instanceof GenericArrayType) {
                    visitGenericArray((GenericArrayType) type);

                } else {
                    // Reached only for a Type implementation outside the five standard kinds.
                    throw new AssertionError("Unknown type: " + type);
                }
            } catch (Throwable e) {
                ((Set) state).remove(type);
                throw e;
            }
        }
    }

    /**
     * The default visits for these three kinds do nothing.
     */
    public void visitParameterized(ParameterizedType t) {
    }

    public void visitClass(Class<?> t) {
    }

    public void visitGenericArray(GenericArrayType t) {
    }

    /**
     * Ignores the registry argument and builds the repository from the state styles with the value
     * 2.
     */
    @Override
    public final GiftRepository wrap(RepositoryRegistry gift) {
        return new StyledGiftRepository((PremiumUidStyles) state, 2);
    }

}
