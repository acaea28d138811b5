package channel

/** A listener of the connection, which n0_2's kinds 21 and 22 hand a packet or an event to. */
typealias ChannelEvent = app.connect.listener.ConnectListener

/** The packet that n0_2's kind 21 hands each listener. */
typealias ChannelHandle = app.connect.listener.InkeProtocolPacket
