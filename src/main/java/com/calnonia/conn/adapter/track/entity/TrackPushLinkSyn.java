/*
 * Serializable holder of a cause, a status, a task id and a uid, all null until assigned.
 */
package com.calnonia.conn.adapter.track.entity;

import java.io.Serializable;

public class TrackPushLinkSyn implements Serializable {
    public String cause;
    public String stat;
    public String taskid;
    public String uid;
}
