/*
 * Connection settings parsed from a server response by Gson: timeouts, a heartbeat interval,
 * primary IPs, backup URIs, and an error code and message. Each field is bound to its JSON key
 * through @SerializedName, so several Java names differ from the wire keys. When a key is absent
 * the field keeps its initial value: 0 for ints and null for the list, array and message.
 */
package com.calnonia.conn.adapter.network;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.annotations.SerializedName;

public class ConnConfigResponse implements Serializable {
    @SerializedName("single_backup_uri")
    public String[] single_backup_uri;
    /**
     * The wire key is sa_backup_connect_timeout, so renaming the field does not change what is
     * parsed.
     */
    @SerializedName("sa_backup_connect_timeout")
    public int backup_connect_timeout;
    @SerializedName("sa_backup_readtimeout")
    public int backup_read_timeout;
    @SerializedName("uaconnect_timeout")
    public int connect_timeout;
    @SerializedName("dm_error")
    public int dm_error = 0;
    @SerializedName("error_msg")
    public String error_msg;
    @SerializedName("handshake_timeout")
    public int handshake_timeout;
    @SerializedName("heartbeat_interval")
    public int heartbeat_interval;
    @SerializedName("ua_login_timeout")
    public int login_timeout;
    @SerializedName("single_ips")
    public ArrayList<String> single_ips = null;
    @SerializedName("subscribe_timeout")
    public int subscribe_timeout;

    /**
     * The result lists every field. The array is passed through Arrays.toString because printing a
     * raw array would show only its type and hash, while the ArrayList prints its elements itself.
     */
    public String toString() {
        return "ConnConfigResponse{dm_error=" + this.dm_error + ", error_msg='" + this.error_msg + "'" + ", connect_timeout=" + this.connect_timeout + ", heartbeat_interval=" + this.heartbeat_interval + ", handshake_timeout=" + this.handshake_timeout + ", login_timeout=" + this.login_timeout + ", subscribe_timeout=" + this.subscribe_timeout + ", backup_connect_timeout=" + this.backup_connect_timeout + ", backup_read_timeout=" + this.backup_read_timeout + ", single_ips=" + this.single_ips + ", single_backup_uri=" + Arrays.toString(this.single_backup_uri) + '}';
    }
}
