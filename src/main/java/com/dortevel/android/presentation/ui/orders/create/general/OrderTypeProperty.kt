/*
 * Exposes a reference to OrderCreateState's orderType property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val orderTypeProperty = OrderCreateState::orderType
