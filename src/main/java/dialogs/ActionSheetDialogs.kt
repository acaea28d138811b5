package dialogs

import androidx.fragment.app.FragmentManager
import com.calnonia.chatroom.ui.room.stream.view.seat.ChatroomBottomSheetDialog
import com.tans.tuiutils.dialog.DialogCancelableResultCallback
import com.tans.tuiutils.dialog.showSafe
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The room's action sheets: a list of labelled choices at the bottom of the screen. */
object ActionSheetDialogs {

    /**
     * Shows the choices and waits for one; null when the sheet is cancelled, or can't be shown
     * because the fragment manager has saved its state.
     */
    suspend fun <T> showActionSheet(fragmentManager: FragmentManager, actions: List<Pair<T, String>>): T? =
        suspendCancellableCoroutine { cont ->
            val dialog = ChatroomBottomSheetDialog(actions, object : DialogCancelableResultCallback<T> {
                override fun onResult(t: T) {
                    if (cont.isActive) cont.resume(t)
                }

                override fun onCancel() {
                    if (cont.isActive) cont.resume(null)
                }
            })
            if (!dialog.showSafe(fragmentManager, "ActionSheet#${System.currentTimeMillis()}")) {
                cont.resume(null)
            }
            cont.invokeOnCancellation { if (dialog.isAdded) dialog.dismissAllowingStateLoss() }
        }
}
