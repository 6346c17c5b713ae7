/*
 * Callback that reports a filter Item and its new selected state.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.domain.entities.Item

interface OnShortFilterClickListener {
    fun onFilterSelected(filterItem: Item, selected: Boolean)
}
