package buffer;

/**
 * Sizes of an audio track's buffer: the PCM bounds in microseconds and the multiplier of the
 * minimum frame size, and the passthrough and offload durations with the AC-3 multiplier.
 */
public final class RequestConfig {
    public int minPcmBufferUs;
    public int maxPcmBufferUs;
    public int pcmBufferMultiplier;
    public int passthroughBufferUs;
    public int offloadBufferUs;
    public int ac3BufferMultiplier;
}
