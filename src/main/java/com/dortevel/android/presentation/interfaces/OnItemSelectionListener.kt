/*
 * Generic selection callback with a selected flag, contravariant in T in the same way as
 * OnItemClickListener.
 */
package com.dortevel.android.presentation.interfaces

interface OnItemSelectionListener<in T> {
    fun onItemSelected(item: T, selected: Boolean)
}
