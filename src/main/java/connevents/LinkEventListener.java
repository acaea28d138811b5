/*
 * Turns connection callbacks and dispatched result events into track objects, serialises each with
 * Gson and logs it at error level. The last connected address is kept so that a later disconnect
 * can report which host and port broke. dispatch tests event types in a fixed order and ignores
 * any other event, while decrypt and decompress failures share one parse-fail record built from
 * the packet they carry.
 */
package connevents;

import app.connect.address.HostAddress;
import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import chat.codec.DecompressFailure;
import chat.codec.DecryptFailure;
import com.calnonia.conn.adapter.track.entity.TrackLinkCaBackup;
import com.calnonia.conn.adapter.track.entity.TrackLinkCaConnBreak;
import com.calnonia.conn.adapter.track.entity.TrackLinkCaConnect;
import com.calnonia.conn.adapter.track.entity.TrackLinkCaHandshake;
import com.calnonia.conn.adapter.track.entity.TrackLinkCaLogin;
import com.calnonia.conn.adapter.track.entity.TrackLinkCaParseFail;
import com.calnonia.conn.adapter.track.entity.TrackLinkCaSubscribe;
import com.calnonia.conn.adapter.track.entity.TrackLinkCaUnsubscribe;
import com.google.android.gms.internal.play_billing.LogUtils;
import com.google.gson.Gson;

import app.subscribe.info.TopicSubscriber;
import event.SubscribeEvent;
import handshake.HandshakeResultEvent;
import login.LoginResultEvent;
import subscription.SubscribeResult;

/**
 * Records the link's milestones (connect, break, handshake, login, subscribe, unsubscribe,
 * unreadable frames, HTTP backups) as the app's link track entities and writes each to the log,
 * the app having no tracker to send them to. Stat is "1" for success and "0" for failure.
 */
public final class LinkEventListener implements ConnectListener {

    /**
     * Volatile so that a disconnect handled on another thread sees the latest write; it stays null
     * until the first successful connect, and the shown code writes it only in onConnectSuccess.
     */
    public volatile HostAddress address;

    @Override
    public void onConnectSuccess(HostAddress address, long costMillis) {
        this.address = address;
        // Numbers go in as strings, so port 443 and a 120 ms connect become "443" and "120".
        TrackLinkCaConnect track = new TrackLinkCaConnect();
        track.stat = "1";
        track.host = address.host;
        track.port = String.valueOf(address.port);
        track.cost = String.valueOf(costMillis);
        record("link_ca_connect", track);
    }

    @Override
    public void onConnectFailed(Throwable cause, long costMillis) {
        TrackLinkCaConnect track = new TrackLinkCaConnect();
        track.stat = "0";
        track.cost = String.valueOf(costMillis);
        // String.valueOf on the Throwable gives its toString, or "null" when cause is null.
        track.cause = String.valueOf(cause);
        record("link_ca_connect", track);
    }

    @Override
    public void onDisconnected() {
        TrackLinkCaConnBreak track = new TrackLinkCaConnBreak();
        // Read once into a local, so the null check and both uses see the same address even if a
        // connect overwrites the field meanwhile.
        HostAddress address = this.address;
        if (address != null) {
            track.host = address.host;
            track.port = String.valueOf(address.port);
        }
        // With no earlier connect, the break is still recorded, just without host and port.
        record("link_ca_conn_break", track);
    }

    @Override
    public void dispatch(Object event) {
        if (event instanceof HandshakeResultEvent) {
            HandshakeResultEvent result = (HandshakeResultEvent) event;
            TrackLinkCaHandshake track = new TrackLinkCaHandshake();
            track.stat = result.success ? "1" : "0";
            track.cost = String.valueOf(result.cost);
            // cause carries the numeric result code even on success.
            track.cause = String.valueOf(result.resCode.value);
            record("link_ca_handshake", track);
        } else if (event instanceof LoginResultEvent) {
            LoginResultEvent result = (LoginResultEvent) event;
            TrackLinkCaLogin track = new TrackLinkCaLogin();
            track.stat = result.success ? "1" : "0";
            track.cost = String.valueOf(result.cost);
            track.cause = String.valueOf(result.resCode.value);
            record("link_ca_login", track);
        } else if (event instanceof SubscribeEvent) {
            SubscribeEvent result = (SubscribeEvent) event;
            // Only the unsubscribe action gets the unsubscribe record; any other action, null
            // included, is recorded as a subscribe.
            if (TopicSubscriber.UNSUBSCRIBE_ACTION.equals(result.action)) {
                TrackLinkCaUnsubscribe track = new TrackLinkCaUnsubscribe();
                track.stat = result.success ? "1" : "0";
                track.cost = String.valueOf(result.cost);
                track.cause = String.valueOf(result.rescode.value);
                record("link_ca_unsubscribe", track);
            } else {
                TrackLinkCaSubscribe track = new TrackLinkCaSubscribe();
                track.stat = result.success ? "1" : "0";
                track.cost = String.valueOf(result.cost);
                track.cause = String.valueOf(result.rescode.value);
                record("link_ca_subscribe", track);
            }
        } else if (event instanceof DecryptFailure) {
            parseFail(((DecryptFailure) event).message, ((DecryptFailure) event).cause);
        } else if (event instanceof DecompressFailure) {
            parseFail(((DecompressFailure) event).message, ((DecompressFailure) event).cause);
        } else if (event instanceof SubscribeResult) {
            SubscribeResult result = (SubscribeResult) event;
            TrackLinkCaBackup track = new TrackLinkCaBackup();
            track.cost = String.valueOf(result.cost);
            // Here "0" means success, unlike stat elsewhere; a failure stores the error text
            // itself.
            track.code = result.success ? "0" : result.error;
            track.msg_count = String.valueOf(result.count);
            record("link_ca_backup", track);
        }
    }

    /**
     * Records the frame's header fields and body length, so an unreadable frame can be matched to
     * its command and sequence.
     */
    public void parseFail(InkeProtocolPacket packet, Throwable cause) {
        TrackLinkCaParseFail track = new TrackLinkCaParseFail();
        track.cmd = String.valueOf(packet.cmd);
        track.seq = String.valueOf(packet.seq);
        track.version = String.valueOf(packet.version);
        track.rescode = String.valueOf(packet.rescode);
        track.body_len = String.valueOf(packet.body.length);
        track.cause = String.valueOf(cause);
        record("link_ca_parse_fail", track);
    }

    public void record(String name, Object track) {
        // Gson serialises by Java field names, so the line reads like "link_ca_connect
        // {"stat":"1",...}".
        LogUtils.e(name + " " + new Gson().toJson(track));
    }
}
