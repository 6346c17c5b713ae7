/*
 * Callback that reports a CategoryRealm together with a flag telling whether it is now selected.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.common.CategoryRealm

interface OnCategorySelectionListener {
    fun onCategorySelected(category: CategoryRealm, isSelected: Boolean)
}
