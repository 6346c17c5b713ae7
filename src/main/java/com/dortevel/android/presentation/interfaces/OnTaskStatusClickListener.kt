/*
 * Callback that reports a status Item and whether it is now selected.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.domain.entities.Item

interface OnTaskStatusClickListener {
    fun onTaskStatusClick(filterItem: Item, selected: Boolean)
}
