/*
 * Callback that identifies the clicked entry only by its createdAt Date.
 */
package com.dortevel.android.presentation.interfaces

import java.util.Date

interface OnPriceListHistoryClickListener {
    fun onItemClick(createdAt: Date)
}
