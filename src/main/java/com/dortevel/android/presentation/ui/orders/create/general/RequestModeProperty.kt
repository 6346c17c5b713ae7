/*
 * Exposes a reference to OrderCreateState's requestMode property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val requestModeProperty = OrderCreateState::requestMode
