// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
package im.zego.zegoexpress.constants;

/** Where a stream is played from: the engine picks, RTC only, or CDN only. */
public enum ZegoStreamResourceMode {
    DEFAULT,
    ONLY_RTC,
    ONLY_CDN
}
