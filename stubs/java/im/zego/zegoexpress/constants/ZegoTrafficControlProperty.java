// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
package im.zego.zegoexpress.constants;

/** Flags that may be OR-ed together. */
public enum ZegoTrafficControlProperty {
    ADAPTIVE_FPS(1),
    ADAPTIVE_RESOLUTION(1 << 1);

    private final int value;

    ZegoTrafficControlProperty(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
