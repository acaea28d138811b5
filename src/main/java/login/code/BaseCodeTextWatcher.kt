/*
 * Fixes two TextWatcher callbacks as final no-ops, so afterTextChanged is the only one a subclass
 * writes.
 */
package login.code

import android.text.TextWatcher

// Subclasses only react to afterTextChanged.
abstract class BaseCodeTextWatcher : TextWatcher {

    final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    final override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

}
