package autofill

import android.view.View
import android.view.autofill.AutofillManager

class AutofillHolder(
	val view: View,
	val autofillTree: AutofillTree
) : AutofillCallback {
	/**
	 * Construction fails with IllegalStateException when the context has no AutofillManager.
	 */
	val autofillManager = view.context.getSystemService(
		AutofillManager::class.java) ?: throw IllegalStateException(
		"Autofill service could not be located."
	)

	init {
		kotlin.io.path.c_2.r(view)
	}
}
