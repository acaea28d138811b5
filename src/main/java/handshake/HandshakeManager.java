/*
 * Runs a connection's encrypted handshake and restarts it when the server says so. sendHandshake
 * builds a request on channelId, attaches an RSA-encrypted HandshakePacket, remembers that
 * packet's random client key and arms a timeout on timer. dispatchPacket receives incoming
 * packets. For a response on channelId it cancels the timeout and any pending retry, then either
 * RC4-decrypts the body with the remembered key to get the session key or schedules a resend. In
 * both cases it reports a HandshakeResultEvent to the connection. Other packets cause a restart
 * only for the expired-key, reboot and RC4-expired result codes, and onDisconnected cancels both
 * timers.
 */
package handshake;

import android.os.SystemClock;
import android.text.TextUtils;

import app.connect.callback.Connection;
import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;
import app.log.NetUtils;
import app.scope.ScopeRegistry;

import com.google.common.reflect.g_2;
import com.calnonia.conn.core.crypto.RsaKey;
import com.calnonia.conn.core.rsa.InKeRsaManager;
import com.calnonia.conn.core.uint.UInt16;

import config.ConfigManager;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.util.ReferenceCountUtil;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import rescode.ResCodes;

import schedule.RetryScheduler;

import session.ZoneInfo;

public final class HandshakeManager implements ConnectListener
{
    public final Connection connection;
    public final UInt16 channelId;

    /**
     * Holds the pending resend from restartHandshake; it is cancelled when a response arrives or
     * the link drops.
     */
    public final RetryScheduler retryScheduler = new RetryScheduler();
    /**
     * Timeout timer built from the configured handshakeTimeoutMs; HandshakeTask action 0 reads its
     * size and unit back when it fires.
     */
    public final ScopeRegistry timer;

    /**
     * Volatile fields make a write from one thread visible to the others. elapsedRealtime keeps
     * the cost measurement unaffected by wall-clock changes.
     */
    public volatile long lastHandshakeTime;

    /**
     * Set only after a successful response and null until then.
     */
    public volatile ZoneInfo sessionKey;
    /**
     * Client key of the latest request, which dispatchPacket needs to decrypt the response; it
     * must be set before that request goes out.
     */
    public volatile String randomKey;

    public HandshakeManager (Connection connection, UInt16 channelId)
    {
        ConfigManager.getInstance();
        ScheduledExecutorService scheduledExecutorService = ConfigManager.scheduler;
        int i = ConfigManager.getInstance ().handshakeTimeoutMs;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.timer = new ScopeRegistry (scheduledExecutorService, i, timeUnit);
        int counter = NetUtils.counter;
        this.lastHandshakeTime = SystemClock.elapsedRealtime ();
        this.randomKey = "";
        this.connection = connection;
        this.channelId = channelId;
    }

    @Override
    public final void onDisconnected()
    {
        this.timer.cancel ();
        this.retryScheduler.cancel ();
    }

    @Override
    public final void dispatchPacket(InkeProtocolPacket packet)
    {
        // Not a handshake response: handle server notices that force a new handshake
        if (!packet.cmd.equals (this.channelId))
        {
            // The new key arrives RC4-encrypted with the current client key. It is parsed into an
            // RsaKey and saved to the same preferences that HandshakePacket reads, so the next
            // handshake uses it.
            if (packet.rescode.equals (ResCodes.RSA_KEY_EXPIRED))
            {
                byte[] decrypted = rc4 (this.randomKey, packet.body);
                int i = NetUtils.counter;
                String raw = new String (decrypted, InkeProtocolPacket.CHARSET);
                StringBuilder builder = new StringBuilder("rsa key 过期, new key: ");
                builder.append (raw);
                Logger.logDebug ("Handshake", builder.toString ());

                RsaKey rsaKey = RsaKey.fromJson (raw);
                InKeRsaManager manager = ConfigManager.getInstance ().rsaManager;
                // HandshakePacket requires the manager as well, so without it no restart could
                // succeed either.
                if (manager == null)
                {
                    throw new IllegalStateException ("rsaManager == null");
                }
                manager.context.getSharedPreferences ("RSA-PREF", 0).edit ()
                        .putInt ("PUBLIC_ID", rsaKey.publicId)
                        .putString ("PUBLIC_KEY", rsaKey.publicKey)
                        .apply ();

                restartHandshake ("rsa key expired");
            }
            else if (packet.rescode.equals (ResCodes.SERVER_REBOOT))
            {
                restartHandshake ("server reboot");
            }
            else if (packet.rescode.equals (ResCodes.RC4_EXPIRED))
            {
                restartHandshake ("rc4 expired");
            }
            // Result codes other than these three are ignored for non-handshake packets.
            return;
        }
        Logger.logInfo("Handshake", "handshake response: " + packet);
        // Both timers are cancelled before the outcome branch, so a failure's restart below is
        // scheduled fresh rather than being cancelled.
        this.retryScheduler.cancel ();
        this.timer.cancel ();
        int i = NetUtils.counter;
        if (packet.rescode.equals (ResCodes.SUCCESS))
        {
            String raw = new String (rc4 (this.randomKey, packet.body), InkeProtocolPacket.CHARSET);
            String token;
            try
            {
                JSONObject json = new JSONObject (raw);
                token = json.getString("key");
            } catch (JSONException e) {
                // A body that is not JSON, or has no string "key", ends here as an unchecked
                // exception thrown out of dispatchPacket.
                throw new RuntimeException ("impossible", e);
            }
            this.sessionKey = new ZoneInfo (token, 9);
        }
        else
        {
            Logger.logDebug("Handshake", "handshake failed, retry: " + packet.rescode);
            // The failure is still reported below with success false, and the retry runs on its
            // own.
            restartHandshake ("handshake failed");
        }
        long now = SystemClock.elapsedRealtime ();
        // Cost in milliseconds since the last send: a request sent at 10000 and answered at 10350
        // gives 350.
        long diff = now - this.lastHandshakeTime;
        HandshakeResultEvent res = new HandshakeResultEvent(packet.rescode.equals (ResCodes.SUCCESS), packet.rescode, diff);
        this.connection.handleEvent (res);
    }

    /**
     * Each call overwrites randomKey, so only the newest request's response decrypts with the
     * matching key.
     */
    public final void sendHandshake ()
    {
        int i = NetUtils.counter;
        this.lastHandshakeTime = SystemClock.elapsedRealtime ();
        Logger.logInfo("Handshake", "handshake");
        InkeProtocolPacket packet = this.connection.buildRequest (this.channelId);
        try
        {
            String json = packet.headerInJson;
            JSONObject jsonObj;
            // An absent or empty header starts a new JSON object. Any parse or put failure is only
            // logged, and the request then goes out without re-ack.
            if (TextUtils.isEmpty (json))
            {
                jsonObj = new JSONObject ();
            }
            else
            {
                jsonObj = new JSONObject (json);
            }
            jsonObj.put ("re-ack", "true");
            packet.headerInJson = jsonObj.toString ();
        }
        catch (Exception e)
        {
            Logger.logVerbose("Handshake", "添加re-ack发生异常");
        }
        HandshakePacket handshake = new HandshakePacket(this.connection.user);
        // Stored before sending so that the response handler decrypts with the key of this
        // request.
        this.randomKey = handshake.clientKey;
        ByteBuf handshakeBuf = Unpooled.buffer ();
        try
        {
            handshake.writeTo (handshakeBuf);
            int size = handshakeBuf.readableBytes ();
            byte[] arr = new byte[size];
            handshakeBuf.readBytes (arr);
            // Body and bodyLength come from the same readable count: 3 clear bytes plus a 256-byte
            // block for a 2048-bit key give 259.
            packet.body = arr;
            packet.bodyLength = UInt16.fromInt (size);
        }
        finally
        {
            // Released in finally so the buffer's reference count drops even when writeTo throws.
            handshakeBuf.clear ();
            ReferenceCountUtil.release (handshakeBuf);
        }
        this.connection.send (packet, new g_2(this, 6));
        // The timeout is armed after the send is queued, and dispatchPacket cancels it when a
        // response arrives.
        this.timer.schedule (new HandshakeTask(this, 0));
    }

    /**
     * RC4 with the client's random key, which the server learned from the handshake request.
     */
    public static byte[] rc4 (String key, byte[] body)
    {
        try
        {
            Cipher cipher = Cipher.getInstance ("RC4");
            // RC4 applies the same keystream in both directions, so decrypt mode returns the
            // plaintext, and the output is as long as the body.
            cipher.init (Cipher.DECRYPT_MODE, new SecretKeySpec (key.getBytes (InkeProtocolPacket.CHARSET), "RC4"));
            return cipher.doFinal (body);
        }
        catch (Exception e)
        {
            throw new RuntimeException ("impossible", e);
        }
    }

    /**
     * Schedules a HandshakeTask with action 1, which calls sendHandshake, through retryScheduler
     * on the shared executor.
     */
    public final void restartHandshake (String reason)
    {
        Logger.logInfo ("Handshake", "reHandshake for reason: ".concat (reason));
        ConfigManager.getInstance();
        ScheduledExecutorService scheduledExecutorService = ConfigManager.scheduler;
        HandshakeTask task = new HandshakeTask(this, 1);
        RetryScheduler schedulerSwitch = this.retryScheduler;
        schedulerSwitch.schedule (scheduledExecutorService, task);
    }
}
