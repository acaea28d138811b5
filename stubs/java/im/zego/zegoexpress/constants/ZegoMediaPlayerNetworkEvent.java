// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
package im.zego.zegoexpress.constants;

/** Buffering of a network resource; the stand-in fetches nothing, so it reports neither. */
public enum ZegoMediaPlayerNetworkEvent {
    BUFFER_BEGIN,
    BUFFER_ENDED
}
