/*
 * Serializable holder of nine string fields covering an endpoint, a cause, connection and network
 * state, and three scores. Every field starts as an empty string.
 */
package com.calnonia.conn.adapter.track.entity;

import java.io.Serializable;

public class TrackLinkCaConnBreak implements Serializable {
    public String host = "";
    public String port = "";
    public String conn = "";
    public String cause = "";
    public String conn_state = "";
    public String net_status = "";
    public String net_score = "";
    public String stability_score = "";
    public String wait_score = "";
}
