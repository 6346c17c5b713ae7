/*
 * Exposes a reference to OrderCreateState's dateStart property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val dateStartProperty = OrderCreateState::dateStart
