/*
 * Exposes a reference to OrderCreateState's tags property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val tagsProperty = OrderCreateState::tags
