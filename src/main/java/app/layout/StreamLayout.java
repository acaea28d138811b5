/*
 * Holds a stream's id, rate, per-item sizes, width, height, depth, count and entry list in final
 * fields that the constructor sets once.
 */
package app.layout;

import com.google.common.collect.ImmutableList;

public final class StreamLayout {

    public final int id;
    public final int rate;

    public final int[] sizes;

    public final int width;
    public final int height;
    public final int depth;
    public final int count;

    public final ImmutableList entries;

    public StreamLayout(int id, int rate, int[] sizes, int width, int height, int depth, int count, ImmutableList entries) {

        this.id = id;

        // The array reference is stored as given, so later changes the caller makes to it show
        // through this field.
        this.sizes = sizes;

        this.rate = rate;

        this.width = width;
        this.height = height;
        this.depth = depth;
        this.count = count;

        this.entries = entries;
    }
}
