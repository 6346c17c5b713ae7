/*
 * Gives each sort option its title string; with no else branch, a new option won't compile until
 * it is mapped here.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.ext

import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.feature.orders.create.domain.entity.filter.OrdersSortParams

val OrdersSortParams.titleResId: Int
    get() {
        return when (this) {
            OrdersSortParams.CREATED_AT -> R.string.sort_created_at
            OrdersSortParams.DEADLINE_AT -> R.string.sort_deadline_at
        }
    }
