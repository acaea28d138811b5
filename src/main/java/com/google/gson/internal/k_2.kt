package com.google.gson.internal

/** Gson's object constructor as the merged callbacks implement it: f constructs. */
interface k_2 : ObjectConstructor<Any?> {

    fun f(): Any?

    override fun construct(): Any? = f()
}
