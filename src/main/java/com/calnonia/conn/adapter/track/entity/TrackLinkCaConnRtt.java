/*
 * Serializable holder of eight string fields covering an rtt value, location, network status and
 * three scores. Every field starts as an empty string.
 */
package com.calnonia.conn.adapter.track.entity;

import java.io.Serializable;

public class TrackLinkCaConnRtt implements Serializable {
    public String rtt = "";
    public String coutry = "";
    public String provience = "";
    public String city = "";
    public String net_status = "";
    public String net_score = "";
    public String stability_score = "";
    public String wait_score = "";
}
