/*
 * Bundles several unrelated interfaces in one class. Each method casts delegate to the one type it
 * needs, so an instance works only through the methods that match what it wraps; any other call
 * fails with ClassCastException. kind picks the log messages in the send callbacks and the output
 * of toString, and the secondary constructors build delegate from a time unit or from kind.
 */
package com.google.common.reflect

import action.Action
import android.os.SystemClock
import backpressure.Producer
import com.google.common.collect.ImmutableMap
import com.lxj.xpopup.core.ImageViewerPopupView
import concurrent.TaskRunner
import app.connect.callback.Connection
import app.connect.callback.ConnectionCallback
import app.connect.callback.ConnectionFactory
import encoders.JsonDataEncoder
import encoders.JsonEncoderContext
import heartbeat.HeartbeatTask as HeartbeatManager
import app.connect.listener.ConnectListener
import app.log.Logger
import logging.LoggingListener
import okhttp3.r0_2
import app.model.UserInfo as ConnectOptions
import payload.Payload
import push.PushDispatcher
import com.google.gson.internal.reflect.ReflectionHelper
import retrofit2.p_2
import app.connect.ConnectStrategy
import app.connect.ParallelConnectStrategy
import app.connect.SimpleConnectStrategy
import java.io.BufferedWriter
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Optional
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

open class g_2(@JvmField val delegate: Any?, @JvmField var kind: Int) : com.google.gson.internal.k_2, ConnectionCallback, ConnectionFactory, Action, p_2, Producer {

    /**
     * Listeners are attached in a fixed order: logging first, then the shared push dispatcher,
     * then the entries of options.h in list order; a null h adds none.
     */
    final override fun create(address: ConnectOptions): Connection {
        val connection = Connection(address)
        val options = delegate as androidx.constraintlayout.core.widgets.analyzer.f_2
        // A true b selects the parallel strategy, with an empty futures list; otherwise the simple
        // strategy is used.
        val connectStrategy: ConnectStrategy = if (options.b) {
            ParallelConnectStrategy().apply { futures = Collections.emptyList() }
        } else SimpleConnectStrategy()
        connection.strategy = connectStrategy
        connection.addListener(LoggingListener("Connection"))
        val dispatcher = PushDispatcher.INSTANCE
        // The dispatcher is a single shared instance, so each call to create repoints its client
        // at the newest connection.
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

    /**
     * kind 6, 7 and 8 select the handshake, heartbeat and login messages; any other kind logs
     * under the Validate tag with the code appended.
     */
    final override fun onFailure(code: Int, ex: Throwable?) {
        when (kind) {
            6 -> Logger.logVerbose("Handshake", "send handshake request fail, code:$code")
            7 -> Logger.logVerbose("Heartbeat", "send heartbeat failed, code: $code")
            8 -> Logger.logVerbose("Login", "login send failed")
            else -> Logger.logVerbose("Validate", "身份验证回执消息发送失败:$code")
        }
    }

    final override fun onSuccess() {
        when (kind) {
            6 -> Logger.logInfo("Handshake", "send handshake request success")
            7 -> {
                Logger.logWarning("Heartbeat", "send heartbeat success")
                (delegate as HeartbeatManager).lastSendTime = SystemClock.elapsedRealtime()
            }
            8 -> Logger.logInfo("Login", "login send success")
            else -> Logger.logInfo("Validate", "身份验证回执消息发送成功")
        }
    }

    final override fun d(obj: Any?): Any {
        // A null result from the wrapped d becomes Optional.empty(); obj must be an r0_2 or null.
        return Optional.ofNullable((delegate as p_2).d(obj as r0_2?))
    }

    @Throws(IOException::class)
    fun writeJson(payload: Payload, writer: BufferedWriter) {
        val encoder = delegate as JsonDataEncoder
        JsonEncoderContext(writer, encoder.objectEncoders, encoder.valueEncoders, encoder.fallbackEncoder, encoder.ignoreNullValues).run {
            add(payload)
            finish()
            jsonWriter.flush()
        }
    }

    /**
     * Runs the wrapped constructor with no arguments. An InvocationTargetException is rethrown
     * with its cause, so callers see the constructor's own exception.
     */
    final override fun f(): Any? {
        try {
            return (delegate as Constructor<*>).newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(delegate as Constructor<*>) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(delegate as Constructor<*>) + "' with no args", e.cause)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
        }
    }

    fun showImageAt() {
        val imageViewerPopupView = delegate as ImageViewerPopupView
        val context = imageViewerPopupView.context
        // realPosition must be a valid index into urls, or this throws before the task is started.
        val obj = imageViewerPopupView.urls[imageViewerPopupView.realPosition]
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(android.support.v4.media.g_2(null, context, obj, 13))
        // shutdown lets the queued task finish and then ends the thread; this method does not wait
        // for the task.
        executor.shutdown()
    }

    /**
     * A variable that has an entry in the map is passed through k_2(context).b. Without an entry,
     * a variable with no bounds is returned as is, and a bounded one has its bounds mapped by
     * k_2(context).c.
     */
    open fun resolveTypeVariable(variable: TypeVariable<*>, context: f_2): Type {
        @Suppress("UNCHECKED_CAST")
        val type = (delegate as ImmutableMap<h_2, Type?>)[h_2(variable)]
        if (type == null) {
            val bounds = variable.bounds
            if (bounds.isEmpty()) return variable
            val newBounds = k_2(context).c(bounds)
            // If u_2.a holds and the mapped bounds equal the originals, the same variable is
            // returned; otherwise a new one is built with the same declaration and name but the
            // mapped bounds.
            if (u_2.a && bounds.contentEquals(newBounds)) return variable
            return y_2.e(variable.genericDeclaration, variable.name, newBounds)
        }
        return k_2(context).b(type)
    }

    final override fun request(n: Long) {
        // Zero or negative n is ignored.
        if (n > 0L) {
            val operator = delegate as rx.internal.operators.t_2
            com.bumptech.glide.c_2.v(operator.p, n)
            operator.f()
        }
    }

    final override fun toString(): String {
        return when (kind) {
            2 -> (delegate as Field).toString()
            else -> super.toString()
        }
    }

    /**
     * Hands off to the k_2 constructor below, which sets kind to 16.
     */
    constructor(timeUnit: TimeUnit) : this(okhttp3.internal.connection.k_2(TaskRunner.INSTANCE, timeUnit))

    constructor(delegate: okhttp3.internal.connection.k_2) : this(delegate, 16)

    /**
     * kind 16 wraps a k_2 on the shared TaskRunner measured in minutes, kind 17 an empty
     * LinkedHashSet, and any other kind an empty ImmutableMap; kind is kept as given.
     */
    constructor(kind: Int) : this(
        when (kind) {
            16 -> okhttp3.internal.connection.k_2(TaskRunner.INSTANCE, TimeUnit.MINUTES)
            17 -> LinkedHashSet<Any?>()
            else -> ImmutableMap.of<Any, Any>()
        }, kind)
}
