/*
 * Fetches messages over HTTP as a fallback after the connection reports a disconnect. A disconnect
 * schedules a start on the shared "HttpBackup" thread three seconds later. Each attempt picks a
 * random backup URI, POSTs an encoded subscribe frame, decodes the frames in the reply, reports a
 * SubscribeResult to the connection and reschedules itself three seconds later. The loop ends on
 * shutdown, on a matching successful subscribe event, when the connection is closed, or when
 * active is false at the next attempt.
 */
package net.zenvevia;

import android.os.SystemClock;
import android.text.TextUtils;

import app.connect.callback.Connection;
import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;
import app.log.NetUtils;
import app.reliable.MessageFilter;
import app.reliable.MessageProcessor;
import app.subscribe.info.TopicSubscriber;

import billing.BillingCallback;

import chat.codec.ChatFrameDecoder;
import chat.codec.DecompressingInboundHandler;
import chat.codec.MessageEncoder;

import event.SubscribeEvent;
import network.NetSettings;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.util.ReferenceCountUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import subscription.SubscribeResult;

public final class BackupSubscriber implements ConnectListener {

    /**
     * Gates every attempt: only BackupTask kind 0 sets it true, and cancelSubscribe sets it false.
     * An attempt that finds it false logs and stops without rescheduling.
     */
    public volatile boolean active;
    /**
     * subscribeTask holds the delayed start and retryTask the next attempt; cancelSubscribe
     * cancels both.
     */
    public volatile ScheduledFuture subscribeTask;
    public volatile ScheduledFuture retryTask;

    public final Connection connection;
    public final TopicSubscriber subscribeConfig;
    public final ChatFrameDecoder decoder;
    public final DecompressingInboundHandler dispatcher;
    public final MessageFilter filter;
    public final MessageProcessor requestProcessor;
    public final MessageEncoder serializer;

    /**
     * A single static thread serves every instance, so attempts from all subscribers run one at a
     * time.
     */
    public static final ScheduledExecutorService SCHEDULER =
            Executors.newSingleThreadScheduledExecutor(new BackupThreadFactory());

    public BackupSubscriber(Connection connection, TopicSubscriber config) {
        this.retryTask = null;
        this.active = false;
        this.connection = connection;
        this.subscribeConfig = config;
        // The filter and the request processor share the connection's messageState set.
        final TreeSet<Long> environment = connection.messageState;
        this.decoder = new ChatFrameDecoder();
        this.dispatcher = new DecompressingInboundHandler(connection);
        this.filter = new MessageFilter(environment);
        this.requestProcessor = new MessageProcessor(environment);
        this.serializer = new MessageEncoder();
    }

    /**
     * Decodes frames from the reply until decodeFrame returns null. Each frame is decompressed
     * before filtering, and only frames the filter keeps reach the callback. The returned count
     * includes skipped frames. The wrapped buffer is released in finally, even when decoding
     * throws.
     */
    public final int decodeMessages(byte[] bArr, BillingCallback callback) {
        ByteBuf buffer = Unpooled.wrappedBuffer(bArr);
        int count = 0;
        try {
            while (true) {
                InkeProtocolPacket decodeFrame = this.decoder.decodeFrame(buffer);
                if (decodeFrame != null) {
                    count++;
                    this.dispatcher.decompress(decodeFrame);
                    if (!this.filter.shouldSkip(decodeFrame)) {
                        Logger.logWarning("HttpBackup", "http备份成功, subscribeID = " + this.subscribeConfig.subscribeId + ", msg = " + decodeFrame);
                        callback.accept(decodeFrame);
                    }
                } else {
                    return count;
                }
            }
        } finally {
            ReferenceCountUtil.release(buffer);
        }
    }

    /**
     * Returns 0 instead of throwing when decoding fails, so a bad reply is still reported as a
     * success with zero messages.
     */
    public final int handleResponse(byte[] bArr) {
        String str = this.subscribeConfig.subscribeId;
        Logger.logWarning("HttpBackup", "success = " + bArr.length + ", subscribeID = " + str);
        try {
            return decodeMessages(bArr, new BillingCallback(7));
        } catch (Exception e) {
            Logger.logVerbose("HttpBackup", "解析回执消息失败, subscribeID = " + str);
            return 0;
        }
    }

    /**
     * Builds a subscribe frame for this subscribeId and passes it through the request processor
     * before encoding. Returns the backing array of the encoded buffer.
     */
    public final byte[] buildRequestBytes() {
        TopicSubscriber config = this.subscribeConfig;
        InkeProtocolPacket buildSubscribeMessage = TopicSubscriber.buildSubscribeMessage(connection, TopicSubscriber.SUBSCRIBE_ACTION, config.subscribeId);
        this.requestProcessor.process(buildSubscribeMessage);
        return MessageEncoder.encodeMessage(buildSubscribeMessage).array();
    }

    public final void cancelSubscribe() {
        Logger.logInfo("HttpBackup", "cancelSubscribe, subscribeID = " + this.subscribeConfig.subscribeId);
        this.active = false;
        NetUtils.cancelFuture(this.subscribeTask);
        NetUtils.cancelFuture(this.retryTask);
    }

    /**
     * Cancelling pending work first means repeated disconnects leave a single start scheduled;
     * that start task sets active back to true.
     */
    public final void delaySubscribe() {
        Logger.logInfo("HttpBackup", "delaySubscribe, subscribeID = " + this.subscribeConfig.subscribeId);
        cancelSubscribe();
        this.subscribeTask = SCHEDULER.schedule(new BackupTask(this, 0), 3, TimeUnit.SECONDS);
    }

    @Override
    public final void dispatch(Object obj) {
        if (!(obj instanceof SubscribeEvent)) {
            return;
        }
        SubscribeEvent subscribeEvent = (SubscribeEvent) obj;
        if (!TextUtils.equals(subscribeEvent.subscribeId, this.subscribeConfig.subscribeId)) {
            return;
        }
        // Only a successful event for this subscribeId, with any action other than unsubscribe,
        // stops the backup loop.
        if (subscribeEvent.action != TopicSubscriber.UNSUBSCRIBE_ACTION && subscribeEvent.success) {
            cancelSubscribe();
        }
    }

    @Override
    public final void onDisconnected() {
        delaySubscribe();
    }

    @Override
    public final void onShutdown() {
        cancelSubscribe();
    }

    public final void subscribe() {
        String str = this.subscribeConfig.subscribeId;
        if (!this.active) {
            Logger.logWarning("HttpBackup", "is cancel, subscribeID = " + str);
        } else if (connection.isClosed()) {
            Logger.logWarning("HttpBackup", "conn hasShutdown, subscribeID = " + str);
        } else if (!NetUtils.isNetworkConnected()) {
            Logger.logWarning("HttpBackup", "no network, subscribeID = " + str);
            // With no network, the attempt is retried in three seconds without reading the URI
            // list.
            this.retryTask = SCHEDULER.schedule(new BackupTask(this, 1), 3, TimeUnit.SECONDS);
        } else {


            // URIs come from the in-memory cache when set. Otherwise they come from the
            // comma-separated preference value, which is then cached; a value of "a,b" yields two
            // candidates.
            BackupUriCache cache = BackupConfig.cache;
            String[] uris = null;
            synchronized(cache) {
                 if (cache.cachedUris != null) {
                    uris = cache.cachedUris;
                 }
            }
            if (uris == null) {
                String fromPref = cache.preferences.getString(cache.key, null);
                if (TextUtils.isEmpty(fromPref)) {
                    uris = null;
                } else {
                    uris = fromPref.split(",");
                    synchronized(cache) {
                        cache.cachedUris = uris;
                    }
                }
            }
            String singleURI = null;
            if (uris != null && uris.length >= 1) {
                // A random pick spreads attempts across the listed URIs; with three entries,
                // nextInt(3) gives 0, 1 or 2.
                int index = BackupConfig.random.nextInt(uris.length);
                singleURI = uris[index];
                Logger.logWarning("HttpBackManager", "HttpBackManager get -> " + singleURI);
            }
            String singleBackupUri = singleURI;

            // With no URI configured, the attempt is retried in three seconds and reads the cache
            // and preferences again.
            if (TextUtils.isEmpty(singleBackupUri)) {
                Logger.logDebug("HttpBackup", "single_backup_uri is empty, subscribeID = " + str);
                this.retryTask = SCHEDULER.schedule(new BackupTask(this, 2), 3, TimeUnit.SECONDS);
                return;
            }
            Logger.logWarning("HttpBackup", "HttpBackup -> single_backup_uri = " + singleBackupUri + ", subscribeID = " + str);
            long startTime = 0;
            boolean failed = false;
            try {
                try {
                    byte[] bitmapData = buildRequestBytes();
                    // Timing starts after the request is built, so cost covers the connect, write
                    // and read.
                    startTime = SystemClock.elapsedRealtime();
                    if (singleBackupUri != null) {
                        // POSTs the encoded subscribe frame; the reply body holds the frames missed.
                        HttpURLConnection http = (HttpURLConnection) new URL(singleBackupUri).openConnection();
                        // Timeout settings are multiplied by 1000 for milliseconds; a setting of 5
                        // gives 5000.
                        http.setConnectTimeout(NetSettings.backupConnectTimeout.get() * 1000);
                        http.setReadTimeout(NetSettings.backupReadTimeout.get() * 1000);
                        http.setRequestMethod("POST");
                        http.setDoOutput(true);
                        byte[] response;
                        try {
                            try (OutputStream out = http.getOutputStream()) {
                                out.write(bitmapData);
                            }
                            ByteArrayOutputStream body = new ByteArrayOutputStream();
                            try (InputStream in = http.getInputStream()) {
                                byte[] chunk = new byte[4096];
                                for (int read; (read = in.read(chunk)) != -1; ) {
                                    body.write(chunk, 0, read);
                                }
                            }
                            response = body.toByteArray();
                        } finally {
                            // The connection is disconnected even when writing or reading throws.
                            http.disconnect();
                        }
                        long cost = SystemClock.elapsedRealtime() - startTime;
                        // A reply that arrives after cancellation is discarded without decoding or
                        // reporting.
                        if (!(response == null || !this.active)) {
                            int receivedCount = handleResponse(response);
                            this.connection.handleEvent(new SubscribeResult(cost, "", true, receivedCount));
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including an HTTP error status raised from getInputStream, is
                    // reported as a failed SubscribeResult with the elapsed time.
                    this.connection.handleEvent(new SubscribeResult(SystemClock.elapsedRealtime() - startTime, e.getMessage(), false, 0));
                    Logger.logDebug("HttpBackup", "http 备份失败 error = " + e.getMessage() + ", subscribeID = " + str);
                    failed = true;
                }
            } catch (Throwable t) {
                // Throwables that are not Exceptions still schedule a retry before propagating.
                this.retryTask = SCHEDULER.schedule(new BackupTask(this, 5), 3, TimeUnit.SECONDS);
                throw t;
            }
            // Every completed attempt, successful or failed, schedules the next one three seconds
            // later, so polling continues until cancelled.
            this.retryTask = SCHEDULER.schedule(new BackupTask(this, failed ? 4 : 3), 3, TimeUnit.SECONDS);
        }
    }
}
