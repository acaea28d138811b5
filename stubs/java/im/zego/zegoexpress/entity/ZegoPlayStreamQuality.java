// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;

public class ZegoPlayStreamQuality {
    public double rtt;
    public double packetLostRate;
    public ZegoStreamQualityLevel level;
    public double videoKBPS;
    public double videoRecvFPS;
    public double videoBreakRate;
    public double audioKBPS;
    public double audioRecvFPS;
    public double audioBreakRate;
    public boolean isHardwareDecode;
    public int mos;
    public int peerToPeerDelay;
    public double peerToPeerPacketLostRate;
    public ZegoVideoCodecID videoCodecID;
}
