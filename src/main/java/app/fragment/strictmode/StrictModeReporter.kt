/*
 * Decides whether a fragment reuse violation is reported and, if so, runs a ViolationTask for it.
 * reportFragmentReuse builds the violation, gets a policy from findPolicy, checks the
 * DETECT_FRAGMENT_REUSE flag and filters by the policy's allowed list, then hands off to
 * handleViolation. findPolicy always yields DEFAULT_POLICY, whose flag set is empty, so the flag
 * checks decide the outcome.
 */
package app.fragment.strictmode

import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import app.fragment.strictmode.FragmentReuseViolation
import app.fragment.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import runnables.ViolationTask

object StrictModeReporter {
    val DEFAULT_POLICY =
        ViolationPolicy.EMPTY

    /**
     * Walks from the given fragment up through parentFragment until it reaches null, reading the
     * manager of each added fragment. Whatever the chain holds, the result is DEFAULT_POLICY; a
     * null fragment skips the loop.
     */
    fun findPolicy(fragment: Fragment?): ViolationPolicy {
        var f: Fragment? = fragment
        while (f != null) {
            if (f.isAdded) {
                // The manager is only accessed; no per-manager policy is applied.
                f.parentFragmentManager
            }
            f = f.parentFragment
        }
        return DEFAULT_POLICY
    }

    /**
     * A fragment class name with no entry in allowedViolations is always reported. Only the direct
     * superclass is checked. For example, with "x.MyFragment" mapped to {FragmentReuseViolation},
     * that class returns false, and a class name absent from the map returns true.
     */
    fun shouldReportViolation(
        policy: ViolationPolicy,
        fragmentClass: Class<out Fragment>,
        clazz: Class<out Violation>
    ): Boolean {
        val parentFragment = fragmentClass.name
        val allowedFragments = policy.allowedViolations[parentFragment] ?: return true
        if (clazz.superclass === Violation::class.java || !allowedFragments.contains(
                clazz.superclass
            )
        ) {
            return !allowedFragments.contains(clazz)
        }
        return false
    }

    fun handleViolation(policy: ViolationPolicy, violation: Violation) {
        val fragment = violation.fragment

        val name = fragment::class.java.name

        // The result is not used; only PENALTY_DEATH has an effect.
        policy.flags.contains(FragmentStrictMode.Flag.PENALTY_LOG)
        // With a handler, the task runs inline when the caller is already on the handler's looper
        // and is posted otherwise. A fragment that is not added has no manager to ask, so the task
        // runs at once on the calling thread.
        if (policy.flags.contains(FragmentStrictMode.Flag.PENALTY_DEATH)) {
            val runnable = ViolationTask(name, violation, 15)
            if (fragment.isAdded) {
                val handler = fragment.parentFragmentManager.host.handler
                if (handler.looper === Looper.myLooper()) {
                    runnable.run()
                } else handler.post(runnable)
            } else {
                runnable.run()
            }
        }
    }

    fun logViolation(violation: Violation) {
        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
            violation.fragment.javaClass
        }
    }

    fun reportFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation = FragmentReuseViolation(fragment, previousFragmentId)
        logViolation(violation)
        val fragmentPolicy = findPolicy(fragment)
        // Policy flags are checked before the allowed list, so an empty flag set ends the call
        // here.
        if (fragmentPolicy.flags.contains(FragmentStrictMode.Flag.DETECT_FRAGMENT_REUSE)) {
            // Only retrieve the Java class if we are going to use it
            if (shouldReportViolation(
                    fragmentPolicy,
                    fragment::class.java,
                    FragmentReuseViolation::class.java
                )
            ) {
                handleViolation(fragmentPolicy, violation)
            }
        }
    }
}
