package com.calnonia.main.base.applife

import androidx.constraintlayout.core.widgets.analyzer.f_2
import app.connect.ConnectStrategy
import app.connect.ParallelConnectStrategy
import app.connect.SimpleConnectStrategy
import app.connect.callback.Connection
import app.connect.callback.ConnectionFactory
import app.connect.listener.ConnectListener
import app.model.UserInfo
import logging.LoggingListener
import push.PushDispatcher

/**
 * Creates the long connection of a user with the options that LongConnObserver set.
 */
class LinkConnectionFactory(private val options: f_2) : ConnectionFactory {

    override fun create(userInfo: UserInfo): Connection {
        val connection = Connection(userInfo)
        // options.b chooses a parallel or a simple connect strategy; the parallel one starts with
        // no futures.
        val connectStrategy: ConnectStrategy = if (options.b) {
            ParallelConnectStrategy().apply { futures = emptyList() }
        } else SimpleConnectStrategy()
        connection.strategy = connectStrategy
        // Listeners are added in this order: logging, push dispatcher, then the options' listeners
        // in list order.
        connection.addListener(LoggingListener("Connection"))
        val dispatcher = PushDispatcher.INSTANCE
        // The dispatcher is a shared instance, so each created connection replaces its client.
        dispatcher.client = connection
        connection.addListener(dispatcher)
        @Suppress("UNCHECKED_CAST")
        val listeners = options.h as List<ConnectListener>?
        if (listeners != null) {
            for (listener in listeners) {
                connection.addListener(listener)
            }
        }
        return connection
    }
}
