/*
 * Singleton connection listener for push traffic. A PUSH packet with the ACK basic value runs
 * PushAckHandler in mode 0; messages needing an ack are held in pendingAcks, and their task ids
 * are acknowledged in one PUSH_ACK request. Its body carries the uid and a bus_buf array. Other
 * PUSH packets go to a BillingCallback. A PUSH_ACK_RESPONSE runs the handler in mode 1, which
 * releases matching held messages to PushHub's observers. Disconnection clears pendingAcks, so
 * acks arriving afterwards release nothing that was held before.
 */
package push;

import android.text.TextUtils;

import app.connect.callback.Connection;
import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;
import app.log.NetUtils;

import app.ack.AckCallback;

import billing.BillingCallback;

import com.calnonia.conn.adapter.track.entity.TrackPushLinkAck;
import com.calnonia.conn.adapter.track.entity.TrackPushLinkArrive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protocol.MessageType2;
import protocol.PushConstants;

public final class PushDispatcher implements ConnectListener {
    public static final PushDispatcher INSTANCE = new PushDispatcher();
    public Connection client;
    /**
     * Only its nullness is read in this class.
     */
    public volatile Object ackTracker;
    /**
     * Maps a taskid to the JSON message held until a matching ack response arrives; a repeated
     * taskid overwrites the earlier message.
     */
    public final ConcurrentHashMap pendingAcks = new ConcurrentHashMap<>();

    @Override
    public final void onDisconnected() {
        this.pendingAcks.clear();
    }

    @Override
    public final void dispatchPacket(InkeProtocolPacket packet) {
        if (MessageType2.PUSH.equals(packet.cmd)) {
            Logger.logWarning("Push", "收到推送消息~");
            if (PushConstants.ACK_BASIC.equals(packet.basic)) {
                final ArrayList taskIds = new ArrayList();
                NetUtils.parseJson(packet.text, new PushAckHandler(this, taskIds, 0));
                // Empty when no message asked for an ack, or when every such message lacked a
                // taskid; in that case no request is sent.
                if (!taskIds.isEmpty()) {
                    Logger.logWarning("Push", "needAckList = " + taskIds.toString());
                    Object tracker = this.ackTracker;
                    if (tracker != null) {
                        long uid = this.client.user.uid;
                        TrackPushLinkArrive arrive = new TrackPushLinkArrive();
                        arrive.uid = String.valueOf(uid);
                        arrive.taskid = TextUtils.join(",", taskIds);
                    }
                    // For example, ids [a, b] become [{"taskid":"a"},{"taskid":"b"}].
                    final JSONArray taskArray = new JSONArray();
                    Iterator it = taskIds.iterator();
                    while (it.hasNext()) {
                        String taskId = (String) it.next();
                        try {
                            JSONObject item = new JSONObject();
                            item.put("taskid", taskId);
                            taskArray.put(item);
                        } catch (JSONException e) {
                            // Putting a literal key with a non-null string value does not fail
                            // here, so the checked exception is rethrown unchecked.
                            throw new RuntimeException("impossible", e);
                        }
                    }
                    String ackBody;
                    try {
                        JSONObject body = new JSONObject();
                        // The uid is stored as a JSON number, not a string.
                        body.put("uid", this.client.user.uid);
                        body.put("bus_buf", taskArray);
                        ackBody = body.toString();
                    } catch (JSONException e) {
                        throw new RuntimeException("impossible", e);
                    }
                    InkeProtocolPacket request = this.client.buildRequest(MessageType2.PUSH_ACK);
                    request.basic = PushConstants.ACK_BASIC;
                    // The ack request reuses the incoming push packet's JSON header.
                    request.headerInJson = packet.headerInJson;
                    request.body = ackBody.getBytes(InkeProtocolPacket.CHARSET);
                    this.client.send(request, new AckCallback(this, taskIds, 21, 0));
                }
            } else {
                // Payloads without the ACK basic value skip pendingAcks entirely.
                NetUtils.parseJson(packet.text, new BillingCallback(6));
            }
        } else if (MessageType2.PUSH_ACK_RESPONSE.equals(packet.cmd)) {
            final ArrayList ackedTaskIds = new ArrayList();
            // Mode 1 records each acked taskid and publishes the held message for it, if there is
            // one.
            NetUtils.parseJson(packet.text, new PushAckHandler(this, ackedTaskIds, 1));
            Logger.logWarning("Push", "收到推送ACK响应，taskList = " + ackedTaskIds.toString());
            Object tracker = this.ackTracker;
            if (tracker != null) {
                long uid = this.client.user.uid;
                TrackPushLinkAck ack = new TrackPushLinkAck();
                ack.uid = String.valueOf(uid);
                ack.taskid = TextUtils.join(",", ackedTaskIds);
            }
        }
    }
}
