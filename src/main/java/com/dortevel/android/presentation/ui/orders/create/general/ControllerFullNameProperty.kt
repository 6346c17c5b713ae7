/*
 * Exposes a reference to OrderCreateState's controllerFullName property, readable against any
 * state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val controllerFullNameProperty = OrderCreateState::controllerFullName
