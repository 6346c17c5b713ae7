/*
 * Maps the storage screen's two pages to their positions and their title strings.
 */
package com.dortevel.android.presentation.ui.storage

import androidx.annotation.StringRes
import com.dortevel.android.R

enum class StoragePage(val position: Int) {
    STORAGE(0),
    BASKET(1);

    @StringRes
    fun getPageTitle(): Int = when (this) {
        STORAGE -> R.string.title_all_files
        BASKET -> R.string.title_basket
    }

    companion object {
        /**
         * Throws NoSuchElementException when no entry matches, which includes null; position 1
         * gives BASKET.
         */
        fun fromPosition(position: Int?) = values().first { it.position == position }
    }
}
