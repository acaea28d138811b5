/*
 * Serializable holder of four string fields, each starting as an empty string rather than null.
 */
package com.calnonia.conn.adapter.track.entity;

import java.io.Serializable;

public class TrackLinkCaBackup implements Serializable {
    public String cost = "";
    public String code = "";
    public String conn_state = "";
    public String msg_count = "";
}
