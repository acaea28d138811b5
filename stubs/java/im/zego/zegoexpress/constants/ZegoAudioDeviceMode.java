// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
package im.zego.zegoexpress.constants;

/** How the engine opens the audio device; this stand-in has none to open. */
public enum ZegoAudioDeviceMode {
}
