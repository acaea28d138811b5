package retrofit2

/**
 * Retrofit's converter as the merged callbacks (reflect.g_2 kind of the optional converter)
 * implement and call it: d converts.
 */
interface p_2 : Converter<Any?, Any?> {

    fun d(obj: Any?): Any?

    override fun convert(value: Any?): Any? = d(value)
}
