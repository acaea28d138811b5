package androidx.media3.common

import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlaybackException
import text.CueData

/**
 * The player listener as the app implements it (gift's ExoPlayerListener) and as the app's
 * copies of media3 events call it: j the playback state, k the video size, p a player error, u the
 * first rendered frame, s the track selection parameters, w and y the cues, t metadata, z the media
 * metadata.
 */
interface o0_2 : Player.Listener {
    fun j(playbackState: Int) {}

    fun k(videoSize: c1_2) {}

    fun p(error: ExoPlaybackException) {}

    fun u() {}

    fun s(parameters: j0_2) {}

    fun w(cues: CueData) {}

    fun t(metadata: Metadata) {}

    fun y(cues: List<*>) {}

    fun z(mediaMetadata: m_2) {}

    override fun onPlaybackStateChanged(playbackState: Int) = j(playbackState)

    override fun onVideoSizeChanged(videoSize: VideoSize) = k(c1_2(videoSize.width, videoSize.height))

    override fun onPlayerError(error: PlaybackException) {
        if (error is ExoPlaybackException) p(error)
    }

    override fun onRenderedFirstFrame() = u()

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) = s(j0_2(parameters))

    override fun onCues(cueGroup: CueGroup) = w(CueData(cueGroup))

    @Deprecated("The list form of the cues, as media3 still reports it")
    override fun onCues(cues: List<Cue>) = y(cues)

    override fun onMetadata(metadata: Metadata) = t(metadata)

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = z(m_2(mediaMetadata))
}

/** A video's size: a its width, b its height. */
class c1_2(@JvmField val a: Int, @JvmField val b: Int)

/** The player's track selection parameters. */
class j0_2(@JvmField val parameters: TrackSelectionParameters)

/** A media item's metadata. */
class m_2(@JvmField val metadata: MediaMetadata)

/** The flags of the events that a listener set hands on together. */
typealias o_2 = FlagSet

typealias q0_2 = Player
