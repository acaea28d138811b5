package com.calnonia.biz.base

import com.calnonia.util.rx.SimpleSubscriber
import java.util.Optional
import org.json.JSONObject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 *  类型通知，长链接业务
 *  @param type 监听的消息 tp
 */
abstract class ConnObserver(
    val event: String,
    val type: String = "",
    val expandType: Array<String> = arrayOf() // 扩展监听msgType
) : JsonCallback {

    private val subscription: Subscription?

    /** The compiled form with a default mask: bit 4 (or a null array) leaves expandType out. */
    constructor(event: String, type: String, expandType: Array<String>?, mask: Int) :
        this(event, type, if (mask and 4 != 0 || expandType == null) arrayOf() else expandType)

    init {
        val source = BaseEventBus.subject
        val lifted = source.onBackpressureBuffer()
        // event 过滤内容
        val eventFiltered = lifted.filter(FuncWrapper({
            val body = Optional.ofNullable((it as JSONObject).optJSONObject("b"))
            // A message without "b" or "ev" compares as "", so an observer with an empty event
            // receives those messages.
            val ev = (if (!body.isPresent) Optional.empty() else Optional.ofNullable(body.get().optString("ev"))).orElse(null)
            (ev ?: "") == event
        }, 1))
        // msgType 过滤内容
        val typeFiltered = eventFiltered.filter(FuncWrapper({
            val array = (it as JSONObject).optJSONArray("ms")
            array != null && (0 until array.length()).any { index ->
                val tp = array.getJSONObject(index).optJSONObject("link_msg")?.optString("tp", "") ?: return@any false
                // One matching entry in "ms" passes the whole message. With the default empty
                // type, an entry lacking "tp" also matches.
                tp == type || expandType.contains(tp)
            }
        }, 2))
        // Messages reach onResult on the main thread.
        val observed = typeFiltered.observeOn(AndroidSchedulers.mainThread())
        val withCallback = observed.doOnNext(FuncWrapper({ onResult(it as JSONObject) }, 3)::accept)
        val subscriber = SimpleSubscriber()
        subscriber.errorMessage = "connection subscribe error."
        subscription = withCallback.subscribe(subscriber)
    }

    /** The form the room's observers use: the event as their group, and the message types they take. */
    constructor(group: String, tpArray: Array<String>) : this(group, "", tpArray)

    /** The same form with the one message type the observer takes. */
    constructor(group: String, type: String) : this(group, type, arrayOf())

    /** Hands each message to onMessage, unless a subclass takes onResult itself. */
    override fun onResult(json: JSONObject) = onMessage(json)

    open fun onMessage(msg: JSONObject) {}

    /**
     * This only stops later onMsg calls. Delivery already starts in init when the object is
     * constructed.
     */
    fun unsubscribe() {
        subscription?.unsubscribe()
    }

}
