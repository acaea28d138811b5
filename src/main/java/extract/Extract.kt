package extract

// media3's extractors factory (DefaultExtractorsFactory's loading of the optional FLAC and MIDI
// extensions), under the names of the app's copy of its constructor loaders (camera2.internal
// i0_2), which no caller of the app constructs.

/** A container extractor. */
typealias ContainerExtractor = androidx.media3.extractor.Extractor

/** Gives the constructor of an extension's extractor. */
interface ConstructorSource

object ExtractorCatalog {
    /** The order in which the factory tries the file types. */
    @JvmField
    val typeOrder: IntArray = intArrayOf()
}
