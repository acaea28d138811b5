/*
 * Serializable holder of six string fields covering a status, an endpoint, a cost, a cause and
 * connection state. Every field starts as an empty string.
 */
package com.calnonia.conn.adapter.track.entity;

import java.io.Serializable;

public class TrackLinkCaSubscribe implements Serializable {
    public String stat = "";
    public String host = "";
    public String port = "";
    public String cost = "";
    public String cause = "";
    public String conn_state = "";
}
