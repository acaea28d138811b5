// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
package im.zego.zegoexpress.constants;

/** Events of the transport under a stream; the stand-in has no transport, so none is reported. */
public enum ZegoStreamEvent {
}
