/*
 * Holds flags for the order actions a menu offers, with title resources for the delete and
 * favorite items.
 */
package com.dortevel.android.presentation.ui.orders.detail

import androidx.annotation.StringRes

/**
 * Both title ids have no defaults, so callers must pass them; only the delete title may be null.
 */
data class OrderContextMenu(val canEditOrder: Boolean = false, val canDeleteOrder: Boolean = false,
                            @StringRes val deleteOrderTitleResId: Int?,
                            val canAddTask: Boolean = false, val canSetFavorite: Boolean = true,
                            @StringRes val setFavoriteTitleResId: Int,
                            val canMakeCopy: Boolean = false)
