package runnables

import android.util.Log
import androidx.fragment.app.strictmode.Violation

/**
 * The strict-mode penalty of death: logs the violation of the fragment class [name] and throws
 * it. Kind 15 is the only one posted.
 */
class ViolationTask(private val name: String, private val violation: Violation, private val kind: Int) : Runnable {
    override fun run() {
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $name", violation)
        throw violation
    }
}
