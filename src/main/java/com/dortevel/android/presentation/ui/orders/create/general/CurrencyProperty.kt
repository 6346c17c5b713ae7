/*
 * Exposes a reference to OrderCreateState's currency property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val currencyProperty = OrderCreateState::currency
