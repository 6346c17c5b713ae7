/*
 * Exposes a reference to OrderCreateState's orderStatus property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val orderStatusProperty = OrderCreateState::orderStatus
