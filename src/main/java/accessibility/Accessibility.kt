package accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

/** An accessibility action as the merged callbacks implement it: perform runs it on the view. */
interface ViewActionHandler : AccessibilityViewCommand {

    fun perform(view: View?): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = perform(view)
}

/** A command on a view, the same form. */
interface ViewCommand {
    fun perform(view: View?): Boolean
}
