/*
 * Exposes a reference to OrderCreateState's contactFullName property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val contactFullNameProperty = OrderCreateState::contactFullName
