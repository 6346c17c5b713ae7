/*
 * Generic click callback that is contravariant in T, so a listener for a supertype can stand in
 * for one of a subtype.
 */
package com.dortevel.android.presentation.interfaces

interface OnItemClickListener<in T> {
    fun onItemClick(item: T)
}
