package record

/**
 * What a Recorder reports: recording started, finished with its length, or failed.
 */
sealed class RecorderEvent

object RecordingStartedEvent : RecorderEvent()

/**
 * duration in milliseconds.
 */
data class RecordSuccessEvent(val duration: Long) : RecorderEvent()

data class RecorderErrorEvent(val errorCode: Int) : RecorderEvent()
