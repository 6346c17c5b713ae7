/*
 * Lists the relation pages in tab order, each with a title string resource. The ordinal also
 * serves as the pager position.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations

import androidx.annotation.StringRes
import com.dortevel.android.R

enum class AssetRelationFlowPage(@StringRes val titleResId: Int) {

    ORDERS(R.string.title_orders),
    CONTACTS(R.string.label_contacts),
    TASKS(R.string.label_tasks);

    companion object {
        /**
         * Matches the position against ordinals. A null or out-of-range position makes first throw
         * NoSuchElementException.
         */
        fun fromPosition(position: Int?) =
            values().first { it.ordinal == position }
    }
}
