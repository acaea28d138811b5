/*
 * Declares background-music playback control: engine creation and teardown, render view, source,
 * listener, transport commands, looping, aux output, volume, position and state queries.
 */
package app.bgm;

import android.view.TextureView;

import ktv.player.BgmEngineListener;

/**
 * BGM 播放接口.
 */
public interface BgmPlayer {

    void createBgmEngine();

    void setBgmRenderView(TextureView textureView);

    void setupBgmSource(String bgmSource);

    void setBgmListener(BgmEngineListener listener);

    void bgmPlay();

    void bgmPause();

    void bgmStop();

    void bgmPlayStart();

    void setBgmLoopPlay(boolean isLoop);

    void enableBgmAux(boolean isEnable);

    void setBgmVolume(int volume);

    int getBgmVolume();

    long getBgmProgress();

    long getBgmDuration();

    void bgmSeekTo(long ms);

    boolean isBgmPlaying();

    boolean isBgmPaused();

    boolean isBgmStopped();

    /**
     * Paired with createBgmEngine, so callers create the engine before using the other controls.
     */
    void destroyBgmEngine();
}
