// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
package im.zego.zegoexpress.entity;

/** Network (NTP) time in milliseconds; 0 while it has not been synchronised. */
public class ZegoNetworkTimeInfo {
    public long timestamp;
}
