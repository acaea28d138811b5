package record

/**
 * An audio recorder over a media engine: create the engine, record into a file, stop, destroy.
 */
interface Recorder {

    fun createEngine()

    fun destroyEngine()

    fun isRecording(): Boolean

    /**
     * Given the milliseconds recorded so far.
     */
    fun setRecordProgressObserver(observer: ((Long) -> Unit)?)

    fun setRecorderEventObserver(observer: ((RecorderEvent) -> Unit)?)

    fun startRecorde(saveFile: String)

    fun stopRecorde()
}
