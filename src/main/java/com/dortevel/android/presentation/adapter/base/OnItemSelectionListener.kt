/*
 * Callback for a row tap, carrying the item and its new checked state.
 */
package com.dortevel.android.presentation.adapter.base

interface OnItemSelectionListener<M> {

    fun onItemClick(item: M, selected: Boolean)
}
