package tasks

/** A listener's call on the connection: TaskRunner's kind 10 hands it an event, 11 a packet. */
typealias ChannelTask = app.runner.TaskRunner
