/*
 * Value type pairing a sorted copy of supported encoding IDs with a maximum channel count,
 * compared, hashed and printed by both fields. The static initializer builds an instance, a list
 * and a map and keeps none of them; its only lasting effect is setting ZERO.
 */
package audio;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

public final class AudioCapabilities {

    public static final int ZERO;
    public final int[] supportedEncodings;
    public final int maxChannelCount;

    static {
        ZERO = 0;
        new AudioCapabilities(new int[]{2});
        ImmutableList.of(2, 5, 6);
        // The expected size is only a sizing hint, and the builder grows to hold the eight
        // entries. buildOrThrow would throw on a duplicate key, but the keys here are distinct.
        ImmutableMap.Builder<Integer, Integer> builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put(5, 6);
        builder.put(17, 6);
        builder.put(7, 6);
        builder.put(30, 10);
        builder.put(18, 6);
        builder.put(6, 8);
        builder.put(8, 8);
        builder.put(14, 8);
        builder.buildOrThrow();
    }

    public AudioCapabilities(int[] supportedEncodings) {
        // Copying before sorting leaves the caller's array untouched. Sorting makes equality
        // independent of order, so {6, 2} equals {2, 6}.
        this.supportedEncodings = Arrays.copyOf(supportedEncodings, supportedEncodings.length);
        Arrays.sort(this.supportedEncodings);
        // The constructor sets the count to 10 regardless of the encodings given.
        this.maxChannelCount = 10;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities audioCapabilities = (AudioCapabilities) obj;
        if (Arrays.equals(this.supportedEncodings, audioCapabilities.supportedEncodings) && this.maxChannelCount == audioCapabilities.maxChannelCount) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields equals compares, so equal objects hash alike.
        return (Arrays.hashCode(this.supportedEncodings) * 31) + this.maxChannelCount;
    }

    @Override
    public final String toString() {
        int i2 = this.maxChannelCount;
        String arrays = Arrays.toString(this.supportedEncodings);
        return "AudioCapabilities[maxChannelCount=" + i2 + ", supportedEncodings=" + arrays + "]";
    }
}
