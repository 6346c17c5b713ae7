/*
 * Defines the sort choices as a sealed set of four options for BottomSheetOptionDialog. Each
 * subclass defaults to a distinct itemId from one to four, which the dialog matches against
 * selectedIds, and a string resource for its label.
 */
package com.dortevel.android.presentation.ui.common.dialog.bottomsheet

import androidx.annotation.StringRes
import com.dortevel.android.R

sealed class OrderSort : BottomSheetOption() {

    class SmartSort(
        override val itemId: Int = 1,
        @StringRes override val option: Int = R.string.sort_smart
    ) : OrderSort()

    class DateOfCreation(
        override val itemId: Int = 2,
        @StringRes override val option: Int = R.string.sort_by_date_created
    ) : OrderSort()

    class Price(
        override val itemId: Int = 3,
        @StringRes override val option: Int = R.string.sort_by_price
    ) : OrderSort()

    class CounterpartRating(
        override val itemId: Int = 4,
        @StringRes override val option: Int = R.string.sort_by_counterpart_rating
    ) : OrderSort()
}
