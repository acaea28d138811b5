/*
 * Serializable holder of ten string fields covering a status, an endpoint, a cost, a cause,
 * connection and network state, and three scores. Every field starts as an empty string.
 */
package com.calnonia.conn.adapter.track.entity;

import java.io.Serializable;

public class TrackLinkCaLogin implements Serializable {
    public String stat = "";
    public String host = "";
    public String port = "";
    public String cost = "";
    public String cause = "";
    public String conn_state = "";
    public String net_status = "";
    public String net_score = "";
    public String stability_score = "";
    public String wait_score = "";
}
