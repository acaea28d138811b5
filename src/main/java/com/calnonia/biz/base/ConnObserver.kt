package com.calnonia.biz.base

import com.calnonia.util.rx.SimpleSubscriber
import org.json.JSONObject
import rg.h_2
import rg.n_2
import rx.internal.operators.d0_2
import rx.internal.operators.f_2
import rx.internal.operators.u_2
import rx.internal.operators.w_2
import rx.internal.util.t_2

/**
 *  类型通知，长链接业务
 *  @param type 监听的消息 tp
 */
abstract class ConnObserver(
    val event: String,
    val type: String = "",
    val expandType: Array<String> = arrayOf() // 扩展监听msgType
) : JsonCallback {

    private val subscription: n_2?

    init {
        val source = ConnCenter.observable
        val lifted = h_2.a(d0_2(source.a_2, w_2.a, 3))
        // event 过滤内容
        val eventFiltered = h_2.a(f_2(lifted, FuncWrapper({
            val body = wc.c_2.b((it as JSONObject).optJSONObject("b"))
            // A message without "b" or "ev" compares as "", so an observer with an empty event
            // receives those messages.
            val ev = (if (!body.a()) wc.c_2.b else wc.c_2.b((body.a as JSONObject).optString("ev"))).a
            (ev ?: "") == event
        }, 1), 0))
        // msgType 过滤内容
        val typeFiltered = h_2.a(f_2(eventFiltered, FuncWrapper({
            val array = (it as JSONObject).optJSONArray("ms")
            (0 until array.length()).any { index ->
                val tp = array.getJSONObject(index).getJSONObject("link_msg").optString("tp", "")
                // One matching entry in "ms" passes the whole message. With the default empty
                // type, an entry lacking "tp" also matches.
                tp == type || expandType.contains(tp)
            }
        }, 2), 0))
        // 取调度器单例，未创建时先创建
        while (tg.a.b.get() == null) {
            tg.a.b.compareAndSet(null, tg.a())
        }
        val schedulers = tg.a.b.get() as tg.a
        val observed = h_2.a(d0_2(typeFiltered.a_2, u_2(schedulers.a_2, t_2.d), 3))
        val withCallback = h_2.a(d0_2(observed, rx.internal.util.a(FuncWrapper({ onMsg(it as JSONObject) }, 3)), 1))
        val subscriber = SimpleSubscriber()
        subscriber.errorMessage = "connection subscribe error."
        subscription = withCallback.b(subscriber)
    }

    /**
     * This only stops later onMsg calls. Delivery already starts in init when the object is
     * constructed.
     */
    fun unsubscribe() {
        subscription?.unsubscribe()
    }

}
