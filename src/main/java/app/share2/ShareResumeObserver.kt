/*
 * Lifecycle observer that each share handler adds for itself, with type choosing its behaviour.
 * Any type other than 0 or 1 assumes the handler is a WhatsAppShareHandler. Once that handler has
 * a pending entity, the observer detaches and reports success to the handler's listener.
 */
package app.share2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calnonia.share.popup.InviteShareCallback

class ShareResumeObserver(
    private val handler: ShareClientInfo,
    private val type: Int
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        when (type) {
            // Instagram (0) and Snapchat (1) do nothing on resume
            0, 1 -> {}
            else -> {
                // WhatsApp: report the pending share once the user comes back
                val whatsApp = handler as WhatsAppShareHandler
                // A resume before shareText has set the entity leaves the observer attached for
                // later resumes.
                if (whatsApp.pendingEntity != null) {
                    // Removing first means success is reported at most once per observer.
                    owner.lifecycle.removeObserver(this)
                    val listener = whatsApp.listener
                    // The listener must be an InviteShareCallback, or the cast throws.
                    if (listener != null) {
                        (listener as InviteShareCallback).onShareSuccess(whatsApp.pendingEntity!!)
                    }
                }
            }
        }
    }
}
