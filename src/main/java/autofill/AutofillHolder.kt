/*
 * Connects Compose autofill nodes to the platform AutofillManager for one host view. Requesting
 * autofill reports the view, the node id and the node's bounds as entered, and cancelling reports
 * the view and id as exited. Construction throws if the context gives no AutofillManager.
 */
package autofill

import android.view.View
import android.view.autofill.AutofillManager
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.autofill.Autofill as AutofillCallback

@OptIn(ExperimentalComposeUiApi::class)
class AutofillHolder(
	val view: View,
	val autofillTree: AutofillTree
) : AutofillCallback {
	/**
	 * Looked up once, so every later request reuses this same manager.
	 */
	val autofillManager = view.context.getSystemService(
		AutofillManager::class.java) ?: throw IllegalStateException(
		"Autofill service could not be located."
	)

	init {
		view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
	}

	/** Tells the autofill service that the node's field was entered, with its bounds in the view. */
	override fun requestAutofillForNode(autofillNode: AutofillNode) {
		// A node with no bounds yet makes error() throw IllegalStateException.
		val boundingBox = autofillNode.boundingBox ?: error("requestAutofill called before onChildPositioned()")
		autofillManager.notifyViewEntered(view, autofillNode.id, boundingBox.toAndroidRect())
	}

	override fun cancelAutofillForNode(autofillNode: AutofillNode) {
		autofillManager.notifyViewExited(view, autofillNode.id)
	}
}
