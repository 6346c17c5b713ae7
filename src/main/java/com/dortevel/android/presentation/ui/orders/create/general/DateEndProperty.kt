/*
 * Exposes a reference to OrderCreateState's dateEnd property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val dateEndProperty = OrderCreateState::dateEnd
