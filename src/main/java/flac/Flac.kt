package flac

import androidx.media3.extractor.FlacStreamMetadata

typealias StreamMetadata = FlacStreamMetadata

/**
 * The FLAC seeker's timestamp converter (BinarySearchSeeker.SeekTimestampConverter, protected in
 * media3): toTargetSample turns a time into a sample index.
 */
interface TimeToSampleConverter {
    fun toTargetSample(timeUs: Long): Long
}
