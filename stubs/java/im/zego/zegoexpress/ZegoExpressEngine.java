// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
// A plain engine with no network and no audio device. The room lives in this process: the local user is
// reported to the engine's own handler as a room's users are, and the streams that users on other devices
// publish and stop (publishElsewhere, stopElsewhere, as the voice service would tell this device) as the
// room's streams are; its own published stream is not, as the service does not report it. Playing the own
// stream or one of the room starts it; playing any other stream waits until it is published. Sound levels
// are silence. Callbacks come on the main thread.
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ZegoExpressEngine {

    /** Error codes of this stand-in. */
    static final int ERROR_NOT_LOGGED_IN = 1;
    static final int ERROR_NO_NETWORK = 2;
    static final int ERROR_FILE = 3;

    private static final long SOUND_LEVEL_INTERVAL_MS = 100;
    private static final long RECORD_PROGRESS_INTERVAL_MS = 1000;

    private static final Object LOCK = new Object();
    private static ZegoExpressEngine engine;
    private static ZegoEngineConfig engineConfig = new ZegoEngineConfig();
    /** room → stream → user: the streams that users on other devices publish in each room. */
    private static final Map<String, Map<String, ZegoUser>> publishedElsewhere = new ConcurrentHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoEventHandler eventHandler;
    private IZegoDataRecordEventHandler dataRecordEventHandler;
    private boolean destroyed;

    private String roomID;
    private ZegoUser user;
    private boolean userStatusNotify;
    private String publishingStreamID;
    /** Streams being played, and whether each is playing (true) or waiting for its publisher (false). */
    private final Map<String, Boolean> playingStreams = new LinkedHashMap<>();

    private boolean microphoneMuted;
    private boolean speakerMuted;
    private ZegoAudioRoute audioRoute = ZegoAudioRoute.SPEAKER;

    private boolean soundLevelMonitoring;
    private final Runnable soundLevelTick = this::reportSoundLevels;

    private ZegoDataRecordConfig recordConfig;
    private long recordStartMillis;
    private final Runnable recordTick = this::reportRecordProgress;

    private final List<ZegoMediaPlayer> mediaPlayers = new ArrayList<>();

    private ZegoExpressEngine() {
    }

    public static void setEngineConfig(ZegoEngineConfig config) {
        synchronized (LOCK) {
            engineConfig = config;
        }
    }

    /** The stand-in writes no log file. */
    public static void setLogConfig(ZegoLogConfig config) {
    }

    /** Creates the process's engine, or returns the one that exists. */
    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario,
            Application application, IZegoEventHandler eventHandler) {
        if (application == null) {
            throw new IllegalArgumentException("application is null");
        }
        synchronized (LOCK) {
            if (engine == null) {
                engine = new ZegoExpressEngine();
            }
            if (eventHandler != null) {
                engine.setEventHandler(eventHandler);
            }
            return engine;
        }
    }

    /** A user on another device publishes a stream in the room: an engine in that room sees it added. */
    public static void publishElsewhere(String roomID, ZegoUser user, String streamID) {
        publishedElsewhere.computeIfAbsent(roomID, id -> new ConcurrentHashMap<>()).put(streamID, user);
        ZegoExpressEngine current = getEngine();
        if (current != null) {
            current.streamsElsewhere(roomID, Map.of(streamID, user), ZegoUpdateType.ADD);
        }
    }

    /** That user stops publishing the stream: an engine in the room sees it deleted, and its playing waits again. */
    public static void stopElsewhere(String roomID, String streamID) {
        ZegoUser user = publishedElsewhere.getOrDefault(roomID, new HashMap<>()).remove(streamID);
        ZegoExpressEngine current = getEngine();
        if (user != null && current != null) {
            current.streamsElsewhere(roomID, Map.of(streamID, user), ZegoUpdateType.DELETE);
        }
    }

    /** Reports streams published (ADD) or stopped elsewhere in the room, if this engine is in it; plays those asked for. */
    private synchronized void streamsElsewhere(String room, Map<String, ZegoUser> published, ZegoUpdateType type) {
        if (!room.equals(roomID) || published.isEmpty()) {
            return;
        }
        ArrayList<ZegoStream> streams = new ArrayList<>();
        published.forEach((streamID, publisher) -> streams.add(new ZegoStream(publisher, streamID)));
        post(h -> h.onRoomStreamUpdate(room, type, streams, new JSONObject()));
        for (String streamID : published.keySet()) {
            if (type == ZegoUpdateType.ADD && Boolean.FALSE.equals(playingStreams.get(streamID))) {
                startPlaying(streamID);
            } else if (type == ZegoUpdateType.DELETE && playingStreams.containsKey(streamID)) {
                playingStreams.put(streamID, false);
                post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
            }
        }
    }

    public static ZegoExpressEngine getEngine() {
        synchronized (LOCK) {
            return engine;
        }
    }

    /** Tears the engine down at once; callbacks still pending are dropped. */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        synchronized (LOCK) {
            ZegoExpressEngine current = engine;
            if (current != null) {
                current.release();
                engine = null;
            }
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    private synchronized void release() {
        destroyed = true;
        main.removeCallbacks(soundLevelTick);
        main.removeCallbacks(recordTick);
        for (ZegoMediaPlayer player : mediaPlayers) {
            player.release();
        }
        mediaPlayers.clear();
    }

    public synchronized void setEventHandler(IZegoEventHandler handler) {
        eventHandler = handler;
    }

    public synchronized void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        dataRecordEventHandler = handler;
    }

    private interface Callback<T> {
        void call(T handler);
    }

    /** Calls the handler that is set when the main thread gets to it, unless the engine is gone. */
    private void post(Callback<IZegoEventHandler> callback) {
        main.post(() -> {
            IZegoEventHandler handler;
            synchronized (this) {
                handler = destroyed ? null : eventHandler;
            }
            if (handler != null) {
                callback.call(handler);
            }
        });
    }

    private void postRecord(Callback<IZegoDataRecordEventHandler> callback) {
        main.post(() -> {
            IZegoDataRecordEventHandler handler;
            synchronized (this) {
                handler = destroyed ? null : dataRecordEventHandler;
            }
            if (handler != null) {
                callback.call(handler);
            }
        });
    }

    // Room

    public synchronized void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        if (this.roomID != null) {
            logoutRoom();
        }
        this.roomID = roomID;
        this.user = user;
        this.userStatusNotify = config != null && config.isUserStatusNotify;
        post(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject()));
        if (userStatusNotify) {
            ArrayList<ZegoUser> users = new ArrayList<>();
            users.add(user);
            post(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, users));
        }
        streamsElsewhere(roomID, publishedElsewhere.getOrDefault(roomID, Map.of()), ZegoUpdateType.ADD);
    }

    /** Leaves the room, stopping the publishing and playing that went with it. */
    public synchronized void logoutRoom() {
        String room = roomID;
        if (room == null) {
            return;
        }
        stopPublishingStream();
        for (String streamID : new ArrayList<>(playingStreams.keySet())) {
            stopPlayingStream(streamID);
        }
        if (userStatusNotify) {
            ArrayList<ZegoUser> users = new ArrayList<>();
            users.add(user);
            post(h -> h.onRoomUserUpdate(room, ZegoUpdateType.DELETE, users));
        }
        roomID = null;
        user = null;
        post(h -> h.onRoomStateUpdate(room, ZegoRoomState.DISCONNECTED, 0, new JSONObject()));
    }

    // Publishing

    public synchronized void startPublishingStream(String streamID) {
        if (roomID == null) {
            post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_NOT_LOGGED_IN,
                    new JSONObject()));
            return;
        }
        if (streamID.equals(publishingStreamID)) {
            return;
        }
        stopPublishingStream();
        publishingStreamID = streamID;
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
        post(h -> h.onPublisherSendAudioFirstFrame(ZegoPublishChannel.MAIN));
        if ("true".equals(engineConfig.advancedConfig.get("notify_remote_device_init_status"))) {
            reportDeviceStates();
        }
        if (playingStreams.containsKey(streamID)) {
            startPlaying(streamID);
        }
    }

    public synchronized void stopPublishingStream() {
        String streamID = publishingStreamID;
        if (streamID == null) {
            return;
        }
        publishingStreamID = null;
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
        if (playingStreams.containsKey(streamID)) {
            playingStreams.put(streamID, false);
            post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        }
    }

    /** Relaying to a CDN needs the network, which the stand-in does not have. */
    public void addPublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onPublisherUpdateCdnUrlResult(ERROR_NO_NETWORK));
        }
    }

    // Playing

    /** Plays a stream of the room at once; any other stream waits until it is published. */
    public synchronized void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        if (playingStreams.containsKey(streamID)) {
            return;
        }
        playingStreams.put(streamID, false);
        post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        if (streamID.equals(publishingStreamID)
                || roomID != null && publishedElsewhere.getOrDefault(roomID, Map.of()).containsKey(streamID)) {
            startPlaying(streamID);
        }
    }

    private void startPlaying(String streamID) {
        playingStreams.put(streamID, true);
        post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
        post(h -> h.onPlayerRecvAudioFirstFrame(streamID));
    }

    public synchronized void stopPlayingStream(String streamID) {
        if (playingStreams.remove(streamID) != null) {
            post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    /** There is no video to mute. */
    public void mutePlayStreamVideo(String streamID, boolean mute) {
    }

    /** Nothing arrives over a network, so there is nothing to buffer. */
    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
    }

    // Devices

    public synchronized void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
        reportDeviceStates();
    }

    public synchronized void muteSpeaker(boolean mute) {
        speakerMuted = mute;
        reportDeviceStates();
    }

    /** The room sees the publisher's microphone and speaker states on its stream. */
    private void reportDeviceStates() {
        String streamID = publishingStreamID;
        if (streamID == null) {
            return;
        }
        ZegoRemoteDeviceState mic = microphoneMuted ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN;
        ZegoRemoteDeviceState speaker = speakerMuted ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN;
        post(h -> h.onRemoteMicStateUpdate(streamID, mic));
        post(h -> h.onRemoteSpeakerStateUpdate(streamID, speaker));
    }

    public synchronized void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        ZegoAudioRoute route = defaultToSpeaker ? ZegoAudioRoute.SPEAKER : ZegoAudioRoute.RECEIVER;
        if (route != audioRoute) {
            audioRoute = route;
            post(h -> h.onAudioRouteChange(route));
        }
    }

    // With no audio device, these settings have nothing to act on.

    public void enableHeadphoneMonitor(boolean enable) {
    }

    public void setHeadphoneMonitorVolume(int volume) {
    }

    public void setCaptureVolume(int volume) {
    }

    public void setAllPlayStreamVolume(int volume) {
    }

    public void enableAGC(boolean enable) {
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
    }

    public void enableTrafficControl(boolean enable, int property) {
    }

    public void setMinVideoFpsForTrafficControl(int fps, ZegoPublishChannel channel) {
    }

    /** There is no camera: the preview shows nothing. */
    public void startPreview(ZegoCanvas canvas) {
    }

    public void stopPreview() {
    }

    public boolean isVideoEncoderSupported(ZegoVideoCodecID codecID) {
        return false;
    }

    public boolean isVideoDecoderSupported(ZegoVideoCodecID codecID) {
        return false;
    }

    /** Never synchronised without a network, so the timestamp stays 0. */
    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        return new ZegoNetworkTimeInfo();
    }

    // Sound levels

    public synchronized void startSoundLevelMonitor() {
        if (!soundLevelMonitoring) {
            soundLevelMonitoring = true;
            main.postDelayed(soundLevelTick, SOUND_LEVEL_INTERVAL_MS);
        }
    }

    /** Captured and played sound are silence. */
    private synchronized void reportSoundLevels() {
        if (destroyed) {
            return;
        }
        ZegoSoundLevelInfo captured = new ZegoSoundLevelInfo();
        post(h -> h.onCapturedSoundLevelInfoUpdate(captured));
        HashMap<String, ZegoSoundLevelInfo> remote = new HashMap<>();
        for (Map.Entry<String, Boolean> stream : playingStreams.entrySet()) {
            if (stream.getValue()) {
                remote.put(stream.getKey(), new ZegoSoundLevelInfo());
            }
        }
        post(h -> h.onRemoteSoundLevelInfoUpdate(remote));
        main.postDelayed(soundLevelTick, SOUND_LEVEL_INTERVAL_MS);
    }

    // Recording

    /** Opens the file; with no microphone nothing is captured into it. */
    public synchronized void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        if (recordConfig != null) {
            return;
        }
        try {
            new FileOutputStream(new File(config.filePath)).close();
        } catch (IOException e) {
            postRecord(h -> h.onCapturedDataRecordStateUpdate(ZegoDataRecordState.NO_RECORD, ERROR_FILE, config,
                    channel));
            return;
        }
        recordConfig = config;
        recordStartMillis = SystemClock.uptimeMillis();
        postRecord(h -> h.onCapturedDataRecordStateUpdate(ZegoDataRecordState.RECORDING, 0, config, channel));
        main.postDelayed(recordTick, RECORD_PROGRESS_INTERVAL_MS);
    }

    private synchronized void reportRecordProgress() {
        ZegoDataRecordConfig config = recordConfig;
        if (config == null || destroyed) {
            return;
        }
        postRecordProgress(config, ZegoPublishChannel.MAIN);
        main.postDelayed(recordTick, RECORD_PROGRESS_INTERVAL_MS);
    }

    private void postRecordProgress(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        ZegoDataRecordProgress progress = new ZegoDataRecordProgress();
        progress.duration = SystemClock.uptimeMillis() - recordStartMillis;
        postRecord(h -> h.onCapturedDataRecordProgressUpdate(progress, config, channel));
    }

    public synchronized void stopRecordingCapturedData(ZegoPublishChannel channel) {
        ZegoDataRecordConfig config = recordConfig;
        if (config == null) {
            return;
        }
        recordConfig = null;
        main.removeCallbacks(recordTick);
        postRecordProgress(config, channel);
        postRecord(h -> h.onCapturedDataRecordStateUpdate(ZegoDataRecordState.SUCCESS, 0, config, channel));
    }

    // Media players

    public synchronized ZegoMediaPlayer createMediaPlayer() {
        ZegoMediaPlayer player = new ZegoMediaPlayer();
        mediaPlayers.add(player);
        return player;
    }
}
