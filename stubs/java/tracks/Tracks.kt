package tracks

import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.common.collect.ImmutableList

// DefaultTrackSelector's track-info factories and track infos, protected or private in media3,
// under the names that the shrinker's copies of its factories (search.c_2 create, n0_2
// createTrackSelections) use. No caller of the app constructs those: the selector uses its own.

typealias SelectionParameters = DefaultTrackSelector.Parameters

/** Builds one track info per track of a group. */
interface TrackInfoListFactory {
    fun create(i: Int, trackGroup: TrackGroup, iArr: IntArray): ImmutableList<RendererTrackInfo>
}

interface TrackInfoFactory<T> {
    fun createTrackSelections(rendererIndex: Int, group: TrackGroup, formatSupport: IntArray): ImmutableList<T>
}

/** An audio track as the selector rates it. */
class RendererTrackInfo(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: SelectionParameters,
    @JvmField val formatSupport: Int,
)

/** A video track as the selector rates it, with whether it fits the viewport's pixel limit. */
class VideoTrackCandidate(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: SelectionParameters,
    @JvmField val formatSupport: Int,
    @JvmField val mixedMimeTypeSupport: Int,
    @JvmField val isWithinMaxPixels: Boolean,
)

/** A text track as the selector rates it, against the selected audio language. */
class TextTrackCandidate(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: SelectionParameters,
    @JvmField val formatSupport: Int,
    @JvmField val selectedAudioLanguage: String?,
)
