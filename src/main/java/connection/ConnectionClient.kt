package connection

import app.connect.callback.Connection

/** The connection, as n0_2's kinds 21 and 22 name it: they hand it a task for one of its listeners. */
typealias ConnectionClient = Connection

/** Runs the task as the connection runs each listener's call, through safeRun. */
fun Connection.enqueue(task: Runnable) = safeRun(task)
