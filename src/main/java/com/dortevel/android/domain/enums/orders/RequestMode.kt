/*
 * Order form modes, each with a toolbar title resource; for any mode, exactly one of the three
 * boolean checks is true.
 */
package com.dortevel.android.domain.enums.orders

import com.dortevel.android.R

enum class RequestMode(val titleResId: Int) {
    CREATE(R.string.toolbar_create_order),
    EDIT(R.string.toolbar_edit_order),
    COPY(R.string.toolbar_copy_order);

    val isCreate: Boolean get() = this == CREATE

    val isEdit: Boolean get() = this == EDIT

    val isCopy: Boolean get() = this == COPY
}
