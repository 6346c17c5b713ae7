/*
 * Exposes a reference to OrderCreateState's priceType property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val priceTypeProperty = OrderCreateState::priceType
