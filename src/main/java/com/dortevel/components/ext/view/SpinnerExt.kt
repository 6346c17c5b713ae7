/*
 * Fills a Spinner through an ArrayAdapter and passes the chosen item to a callback from the
 * selection listener. One variant wraps Resourceable items in DecoratedResourceableItem for
 * display and unwraps them on selection. The other takes plain strings and can preselect one by
 * value.
 */
package com.dortevel.components.ext.view

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.dortevel.components.R
import com.dortevel.components.contracts.Resourceable

fun <T : Resourceable> Spinner.setupSpinner(
    context: Context,
    items: List<T>,
    layoutRes: Int = R.layout.item_filter_date_spinner,
    onSelected: (item: T) -> Unit
) {
    val decoratedItems = items.map { DecoratedResourceableItem(context, it) }
    val spinnerAdapter = ArrayAdapter(context, layoutRes, decoratedItems)

    adapter = spinnerAdapter
    // This runs before the listener below is set, so the callback is not invoked from within this
    // call.
    setSelection(0, false)
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // getItem is nullable here, so a null entry is skipped rather than passed to
            // onSelected.
            spinnerAdapter.getItem(position)?.let {
                onSelected(it.item)
            }
        }
    }
}

fun Spinner.setupSpinner(
    context: Context,
    items: List<String>,
    selectedItem : String?,
    layoutRes: Int = R.layout.item_filter_date_spinner,
    onSelected: (item: String) -> Unit
) {
    val spinnerAdapter = ArrayAdapter(context, layoutRes, items)

    adapter = spinnerAdapter
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            spinnerAdapter.getItem(position)?.let {
                onSelected(it)
            }
        }
    }
    // This runs after the listener is attached. A null selectedItem leaves the selection as is,
    // and getPosition returns -1 for a string not in items.
    selectedItem?.let { setSelection(spinnerAdapter.getPosition(it)) }
}
