/*
 * Clickable text span that, when tapped, opens the action's link through NavigationUtil using the
 * tapped view's context.
 */
package app.parcel

import android.text.style.ClickableSpan
import android.view.View
import com.calnonia.main.model.Action
import com.calnonia.main.utils.NavigationUtil

class ActionLinkSpan(val action: Action) : ClickableSpan() {
    override fun onClick(widget: View) {
        NavigationUtil.openUrl(widget.context,action.param?.links)
    }
}
