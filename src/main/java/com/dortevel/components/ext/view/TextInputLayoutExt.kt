package com.dortevel.components.ext.view

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.components.contracts.Resourceable

/**
 * Shows the text in the field; the end icon (clear) shows only while there is text, so an empty
 * field has nothing to clear. Null or empty text empties the field.
 */
fun TextInputLayout.setTextEndIconSensitive(text: String?) {
    editText?.setText(text)
    isEndIconVisible = !text.isNullOrEmpty()
}

/**
 * Shows the error text under the field.
 */
fun TextInputLayout.setErrorText(errorText: String) {
    error = errorText
}

/**
 * Removes the error text and the room kept for it.
 */
fun TextInputLayout.clearError() {
    error = null
    isErrorEnabled = false
}

/**
 * Fills the field's drop-down (its edit text must be an AutoCompleteTextView) with the items'
 * titles; a picked item goes to onItemSelected.
 */
fun <T : Resourceable> TextInputLayout.addItems(items: List<T>, onItemSelected: (item: T) -> Unit) {
    val decoratedItems = items.map { DecoratedResourceableItem(context, it) }
    (editText as? AutoCompleteTextView)?.apply {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, decoratedItems))
        setOnItemClickListener { parent, _, position, _ ->
            @Suppress("UNCHECKED_CAST")
            (parent.getItemAtPosition(position) as DecoratedResourceableItem<T>).let { onItemSelected(it.item) }
        }
    }
}

/**
 * Fills the field's drop-down (its edit text must be an AutoCompleteTextView) with the strings; a
 * picked string goes to onItemSelected.
 */
fun TextInputLayout.addStringItems(items: List<String>, onItemSelected: (item: String) -> Unit) {
    (editText as? AutoCompleteTextView)?.apply {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items))
        setOnItemClickListener { parent, _, position, _ ->
            onItemSelected(parent.getItemAtPosition(position) as String)
        }
    }
}
