/*
 * Inflates the fragment's view through the static inflate(LayoutInflater, ViewGroup, Boolean)
 * method of the ViewBinding type given as a generic argument somewhere up the class hierarchy,
 * found by reflection. The result is kept in viewBinding. onViewCreated then calls initView, which
 * runs safeOnViewCreated(binding) and then initEvent, and after that the three-argument
 * safeOnViewCreated. The found method is cached under the fragment's class name, so later
 * instances skip the hierarchy walk.
 */
package com.vallelia.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseViewBindingFragment<V : ViewBinding> : BaseThemeFragment() {
    /**
     * This is assigned only while onCreateView inflates; reading it earlier throws.
     */
    lateinit var viewBinding: V
    protected open fun initView(viewBinding: V) {
        safeOnViewCreated(viewBinding)
        initEvent(viewBinding)
    }

    /** The called forms of initView: the view set-up, then the listeners. */
    protected open fun safeOnViewCreated(viewBinding: V) {}

    protected open fun initEvent(viewBinding: V) {}

    /** The form that also takes the view and the saved state; called after initView. */
    protected open fun safeOnViewCreated(view: View, viewBinding: V, savedInstanceState: Bundle?) {}

    val binding: V get() = viewBinding

    /**
     * The cast is unchecked, so a wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> viewBinding(): T = viewBinding as T

    /**
     * This value is never inflated, because inflateView is overridden to go through the binding
     * class instead.
     */
    private val layoutId = -1
    override fun getLayoutId(): Int = layoutId
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflateBinding(javaClass, inflater, container)
    }

    private fun inflateBinding(
        viewClass: Type,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Entries are stored under javaClass.name, so a later instance of the same fragment class
        // finds its method on this first call.
        if (viewClass is Class<*>) {
            val key = viewClass.name
            // cache reflect method
            if (key in mInflateMethodCache) {
                @Suppress("UNCHECKED_CAST")
                viewBinding =
                    (mInflateMethodCache[key]!!.invoke(null, inflater, container, false) as V)
                return viewBinding.root
            }
            // Reaching Object means no ViewBinding type argument was found anywhere in the
            // hierarchy.
            if (key == Any::class.java.name) {
                throw NotImplementedError()
            }
        }

        // Walk up the class hierarchy until the ViewBinding type argument is found
        val genericSuperclass = (viewClass as? Class<*>)?.genericSuperclass
        // A plain Class superclass carries no type arguments, so the walk continues from it. For
        // example, a subclass of MyFragment, where MyFragment extends
        // BaseViewBindingFragment<MyBinding>, recurses once before finding MyBinding.
        if (genericSuperclass is Class<*>) {
            return inflateBinding(genericSuperclass, inflater, container)
        } else {
            (genericSuperclass as ParameterizedType)
                .actualTypeArguments
                .forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                        val m = it.getDeclaredMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            java.lang.Boolean.TYPE
                        )
                        @Suppress("UNCHECKED_CAST")
                        viewBinding = m.invoke(null, inflater, container, false) as V
                        mInflateMethodCache[javaClass.name] = m
                        return viewBinding.root
                    }
                }
            // No argument was a ViewBinding, so the walk continues from the raw superclass.
            return inflateBinding((genericSuperclass as ParameterizedType).rawType, inflater, container)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(viewBinding)
        safeOnViewCreated(view, viewBinding, savedInstanceState)
    }

    companion object {
        private val mInflateMethodCache = HashMap<String, Method>()
    }
}
