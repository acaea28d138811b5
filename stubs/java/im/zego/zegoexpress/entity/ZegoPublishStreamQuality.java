// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;

public class ZegoPublishStreamQuality {
    public double rtt;
    public double packetLostRate;
    public ZegoStreamQualityLevel level;
    public double videoKBPS;
    public double videoSendFPS;
    public double audioKBPS;
    public double audioSendFPS;
    public boolean isHardwareEncode;
    public ZegoVideoCodecID videoCodecID;
}
