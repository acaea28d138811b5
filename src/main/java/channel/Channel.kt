package channel

/** A channel's event. */
class ChannelEvent

/** A channel's handle. */
class ChannelHandle
