/*
 * Serializable holder of thirteen string fields covering an endpoint, a packet's cmd, seq,
 * version, rescode and body length, a cause, connection and network state, and scores. Every field
 * starts as an empty string.
 */
package com.calnonia.conn.adapter.track.entity;

import java.io.Serializable;

public class TrackLinkCaParseFail implements Serializable {
    public String host = "";
    public String port = "";
    public String cmd = "";
    public String seq = "";
    public String version = "";
    public String rescode = "";
    public String body_len = "";
    public String cause = "";
    public String conn_state = "";
    public String net_status = "";
    public String net_score = "";
    public String stability_score = "";
    public String wait_score = "";
}
