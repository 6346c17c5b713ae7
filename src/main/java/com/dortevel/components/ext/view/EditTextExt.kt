package com.dortevel.components.ext.view

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Calls afterTextChanged with the whole text after every edit, an empty string included.
 */
fun TextView.afterTextChanged(afterTextChanged: (String) -> Unit) {
    val callback = afterTextChanged
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            callback(editable?.toString().orEmpty())
        }
    })
}

/**
 * Calls onTextChanged with the whole text on every change, an empty string included.
 */
fun TextView.onTextChanged(onTextChanged: (String) -> Unit) {
    val callback = onTextChanged
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            callback(s?.toString().orEmpty())
        }

        override fun afterTextChanged(editable: Editable?) = Unit
    })
}

/**
 * Emits the text on every change while collected; the watcher is removed when collection stops.
 */
fun TextView.textChanges(): Flow<CharSequence?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s)
        }

        override fun afterTextChanged(editable: Editable?) = Unit
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * Calls onDone with the text when the keyboard's Done action is pressed.
 */
fun TextView.onDoneClick(onDone: (String) -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onDone(text.toString())
            true
        } else {
            false
        }
    }
}

/**
 * Calls onFocusLost with the text when the field loses focus.
 */
fun TextView.onFocusChanged(onFocusLost: (String) -> Unit) {
    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) onFocusLost(text.toString())
    }
}
