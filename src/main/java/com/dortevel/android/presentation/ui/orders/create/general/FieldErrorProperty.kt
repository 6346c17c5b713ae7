/*
 * Exposes a reference to OrderCreateState's fieldError property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val fieldErrorProperty = OrderCreateState::fieldError
