/*
 * Exposes a reference to OrderCreateState's contactType property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val contactTypeProperty = OrderCreateState::contactType
