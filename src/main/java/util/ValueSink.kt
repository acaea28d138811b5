package util

/** Takes one value: a parsed message, a packet's ids, a run of cues. */
typealias ValueSink = func.ItemConsumer
