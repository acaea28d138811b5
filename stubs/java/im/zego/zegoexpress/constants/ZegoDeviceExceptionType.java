// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
package im.zego.zegoexpress.constants;

/** Kinds of local device failure; with no device, none is ever reported. */
public enum ZegoDeviceExceptionType {
}
