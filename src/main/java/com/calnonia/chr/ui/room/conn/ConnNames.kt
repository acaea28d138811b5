package com.calnonia.chr.ui.room.conn

import app.connect.ConnectStrategy
import app.connect.listener.ConnectListener
import app.connect.callback.Connection
import app.connect.callback.ConnectionHolder
import app.net.ServerConfigManager

/** The holder of the long connection, read through the manager's instance. */
fun ServerConfigManager.getConfigStore(): ConnectionHolder = ServerConfigManager.getConfigStore()

/** Connection.addListener under the name the room's unsubscribe calls. */
fun Connection.addListener2(listener: ConnectListener) = addListener(listener)

/** The connection's strategy, which holds its active channel (current). */
val Connection.state: ConnectStrategy get() = strategy

fun ConnectStrategy.current() = activeChannel
