package logging

/** The long connection's log, under the name the message dispatch (n0_2) uses. */
typealias AppLog = app.log.Logger
