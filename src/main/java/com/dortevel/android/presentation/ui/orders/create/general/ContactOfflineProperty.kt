/*
 * Exposes a reference to OrderCreateState's isContactOffline property, readable against any state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal val contactOfflineProperty = OrderCreateState::isContactOffline
