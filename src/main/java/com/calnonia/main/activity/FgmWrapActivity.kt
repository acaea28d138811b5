/*
 * Hosts one fragment in the R.id.main container. On a fresh start, onCreate builds that fragment
 * by reflection from the class name saved under "fragment_key" in the view model's saved state, or
 * else from createDefaultFragment(). It gives the fragment the intent extras as arguments and
 * commits it, or finishes the activity if no fragment results. onCreate is final, so subclasses
 * adjust it only through the open hooks for edge-to-edge, insets, the default fragment and the
 * ready callback.
 */
package com.calnonia.main.activity

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseActivity

open class FgmWrapActivity : AppBaseActivity() {
    companion object {
        const val FLAGS_NONE: Int = 0
    }

    var fragment: Fragment? = null

    /**
     * Left empty, so saved fragment state survives; after recreation the fragment manager restores
     * the fragment and onCreate does not build another.
     */
    final override fun clearFragmentState(savedInstanceState: Bundle?) {}

    open fun createDefaultFragment(): Fragment? = null

    open fun onFragmentReady() {}

    open fun enableEdgeToEdge() {
        // androidx's extension: the member of the same name would call itself.
        (this as androidx.activity.ComponentActivity).enableEdgeToEdge()
    }

    open fun applyWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v: View, insets: WindowInsetsCompat ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top system-bar inset becomes padding, and the same insets are returned so
            // child views still receive them.
            v.setPadding(
                0,
                systemBars.top,
                0,
                0,
            )
            insets
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_warp)
        applyWindowInsets()
        if (savedInstanceState == null) {
            val fromKey = normalViewModel.savedState?.get<String>("fragment_key")
            val f: Fragment? = if (!fromKey.isNullOrBlank()) {
                try {
                    val cls = Class.forName(fromKey)
                    // This needs a public no-argument constructor; a missing class or constructor,
                    // or a type that is not a Fragment, leaves f null and the activity then
                    // finishes.
                    val instance = cls.getConstructor().newInstance()
                    (instance as? Fragment)?.also {
                        it.arguments = intent.extras
                        it.arguments?.putString("FROM_KEY", it.javaClass.name)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                createDefaultFragment()
            }
            fragment = f
            if (f == null) {
                finish()
                return
            }
            supportFragmentManager.commit(true) {
                f.arguments?.putString("FROM_KEY", f.javaClass.name)
                add(R.id.main, f, null)
            }
        }
        // Runs on recreation too, where fragment stays null because it is assigned only on a fresh
        // start.
        onFragmentReady()
    }

    final override fun toString(): String {
        return super.toString() + fragment
    }
}
