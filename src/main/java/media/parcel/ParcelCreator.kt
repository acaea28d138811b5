/*
 * Rebuilds parcelled media-metadata and image-cache key objects from an Android Parcel. Each
 * creator instance picks its concrete type from an integer kind. Most kinds hand the parcel to the
 * library class's own CREATOR. Kinds 6, 17 and 23 read their fields directly, so their read order
 * must match whatever wrote the parcel. newArray uses the same kind-to-type table, so one instance
 * yields objects and arrays of one matching class.
 */
package media.parcel

import android.os.Parcel
import android.os.Parcelable

import androidx.media3.extractor.metadata.id3.ChapterTocFrame
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.GeobFrame
import androidx.media3.extractor.metadata.id3.InternalFrame
import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry
import androidx.media3.extractor.metadata.scte35.PrivateCommand
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand
import androidx.media3.extractor.metadata.vorbis.VorbisComment
import androidx.versionedparcelable.ParcelImpl

import coil.memory.MemoryCache

import com.google.android.exoplayer2.container.CreationTime
import com.google.android.exoplayer2.container.Mp4LocationData
import com.google.android.exoplayer2.container.XmpData
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.metadata.id3.ApicFrame
import com.google.common.collect.ImmutableList

/**
 * kind is fixed at construction, so each kind needs its own instance, and both methods must be
 * kept in step when a kind is added or renumbered.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any? {
        // Any kind outside 0 to 28, negative values included, falls through to the ApicFrame
        // creator instead of failing.
        return when (this.kind) {
            0 -> ChapterTocFrame.CREATOR.createFromParcel(parcel)
            1 -> CommentFrame.CREATOR.createFromParcel(parcel)
            2 -> GeobFrame.CREATOR.createFromParcel(parcel)
            3 -> InternalFrame.CREATOR.createFromParcel(parcel)
            4 -> MlltFrame.CREATOR.createFromParcel(parcel)
            5 -> PrivFrame.CREATOR.createFromParcel(parcel)
            // Kotlin evaluates arguments left to right, so the parcel is read as a non-null
            // string, then a nullable string, then a string array; a null first string or null
            // array makes the !! throw NullPointerException.
            6 -> TextInformationFrame(
                parcel.readString()!!,
                parcel.readString(),
                ImmutableList.copyOf(parcel.createStringArray()!!)
            )

            7 -> UrlLinkFrame.CREATOR.createFromParcel(parcel)
            8 -> MotionPhotoMetadata.CREATOR.createFromParcel(parcel)
            9 -> SmtaMetadataEntry.CREATOR.createFromParcel(parcel)
            10 -> PrivateCommand.CREATOR.createFromParcel(parcel)
            11 -> SpliceInsertCommand.CREATOR.createFromParcel(parcel)
            // Nothing is read from the parcel for this kind; a new SpliceNullCommand is returned
            // each time.
            12 -> SpliceNullCommand()
            13 -> SpliceScheduleCommand.CREATOR.createFromParcel(parcel)
            14 -> TimeSignalCommand.CREATOR.createFromParcel(parcel)
            15 -> VorbisComment.CREATOR.createFromParcel(parcel)
            16 -> ParcelImpl.CREATOR.createFromParcel(parcel)
            // Expects a key string, an entry count, then that many name/value string pairs. A
            // count of 0 gives an empty extras map, and a repeated name keeps only its last value,
            // so the map can hold fewer entries than the count. A negative count makes the
            // LinkedHashMap constructor throw IllegalArgumentException.
            17 -> {
                val key = parcel.readString()!!
                val size = parcel.readInt()
                // LinkedHashMap keeps the pairs in the order they were read, and the count is used
                // as its initial capacity.
                val extras = LinkedHashMap<String, String>(size)
                repeat(size) {
                    val name = parcel.readString()!!
                    val value = parcel.readString()!!
                    extras.put(name, value)
                }
                MemoryCache.Key(key, extras)
            }

            18 -> CreationTime.CREATOR.createFromParcel(parcel)
            19 -> Mp4LocationData.CREATOR.createFromParcel(parcel)
            20 -> XmpData.CREATOR.createFromParcel(parcel)
            21 -> DrmInitData.CREATOR.createFromParcel(parcel)
            22 -> Metadata.CREATOR.createFromParcel(parcel)
            23 -> {
                // the url is written before the control code
                val url = parcel.readString()!!
                // The url is read into a local first because the constructor takes the int as its
                // first argument; reading both inline would take them from the parcel in the
                // opposite order.
                AppInfoTable(parcel.readInt(), url)
            }

            24 -> EventMessage.CREATOR.createFromParcel(parcel)
            25 -> PictureFrame.CREATOR.createFromParcel(parcel)
            // Fully qualified because the Media3 VorbisComment imported above has the same simple
            // name, so kinds 15 and 26 produce different classes.
            26 -> com.google.android.exoplayer2.metadata.flac.VorbisComment.CREATOR.createFromParcel(parcel)
            27 -> IcyHeaders.CREATOR.createFromParcel(parcel)
            28 -> IcyInfo.CREATOR.createFromParcel(parcel)
            else -> ApicFrame.CREATOR.createFromParcel(parcel)
        }
    }

    /**
     * Returns an array of nulls typed to the class createFromParcel builds for the same kind, with
     * the same ApicFrame fallback for unknown kinds.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (this.kind) {
            0 -> arrayOfNulls<ChapterTocFrame>(size)
            1 -> arrayOfNulls<CommentFrame>(size)
            2 -> arrayOfNulls<GeobFrame>(size)
            3 -> arrayOfNulls<InternalFrame>(size)
            4 -> arrayOfNulls<MlltFrame>(size)
            5 -> arrayOfNulls<PrivFrame>(size)
            6 -> arrayOfNulls<TextInformationFrame>(size)
            7 -> arrayOfNulls<UrlLinkFrame>(size)
            8 -> arrayOfNulls<MotionPhotoMetadata>(size)
            9 -> arrayOfNulls<SmtaMetadataEntry>(size)
            10 -> arrayOfNulls<PrivateCommand>(size)
            11 -> arrayOfNulls<SpliceInsertCommand>(size)
            12 -> arrayOfNulls<SpliceNullCommand>(size)
            13 -> arrayOfNulls<SpliceScheduleCommand>(size)
            14 -> arrayOfNulls<TimeSignalCommand>(size)
            15 -> arrayOfNulls<VorbisComment>(size)
            16 -> arrayOfNulls<ParcelImpl>(size)
            17 -> arrayOfNulls<MemoryCache.Key>(size)
            18 -> arrayOfNulls<CreationTime>(size)
            19 -> arrayOfNulls<Mp4LocationData>(size)
            20 -> arrayOfNulls<XmpData>(size)
            21 -> arrayOfNulls<DrmInitData>(size)
            22 -> arrayOfNulls<Metadata>(size)
            23 -> arrayOfNulls<AppInfoTable>(size)
            24 -> arrayOfNulls<EventMessage>(size)
            25 -> arrayOfNulls<PictureFrame>(size)
            26 -> arrayOfNulls<com.google.android.exoplayer2.metadata.flac.VorbisComment>(size)
            27 -> arrayOfNulls<IcyHeaders>(size)
            28 -> arrayOfNulls<IcyInfo>(size)
            else -> arrayOfNulls<ApicFrame>(size)
        }
    }
}
