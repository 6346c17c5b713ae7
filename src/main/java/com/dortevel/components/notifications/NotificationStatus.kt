/*
 * Shares one observable notifications flag across the app.
 */
package com.dortevel.components.notifications

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

object NotificationStatus {

    private val mutableState = MutableStateFlow(false)
    val state: StateFlow<Boolean> = mutableState

    fun updateState(isHasNotifications: Boolean) {
        // Equal values are not re-emitted, so setting the current flag again wakes no collector.
        mutableState.update { isHasNotifications }
    }
}
