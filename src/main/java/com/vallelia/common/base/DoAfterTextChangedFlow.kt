/*
 * Turns an EditText's text changes into a cold flow of the edited Editable, which may be null.
 * Each collector registers its own TextWatcher, and that watcher is removed when collection stops.
 */
package com.vallelia.common.base

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

@ExperimentalCoroutinesApi
fun EditText.doAfterTextChangedFlow() =
    callbackFlow {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // trySend never suspends; if the flow's buffer is full, this value is dropped.
                trySend(s)
            }
        }
        addTextChangedListener(textWatcher)
        // Keeps the producer open until the collector cancels; callbackFlow fails if the block
        // returns without awaitClose.
        awaitClose {
            removeTextChangedListener(textWatcher)
        }
    }
