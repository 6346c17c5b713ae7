/*
 * Generic selection callback whose selected flag defaults to true when it is left out.
 */
package com.dortevel.android.presentation.interfaces

interface OnSingleSelectionListener<M> {
    fun onSingleItemSelected(item: M, selected: Boolean = true)
}
