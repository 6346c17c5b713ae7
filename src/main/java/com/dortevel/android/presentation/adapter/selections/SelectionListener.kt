/*
 * Callback that reports an item together with its new selection flag.
 */
package com.dortevel.android.presentation.adapter.selections

interface SelectionListener<Model> {

    fun onItemSelected(item: Model, selected: Boolean)
}
