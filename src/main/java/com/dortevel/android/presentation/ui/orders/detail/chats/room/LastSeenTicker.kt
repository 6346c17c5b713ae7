/*
 * Posts the presenter's last-seen timestamp to its observable once a minute, for at most 1000
 * minutes.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import kotlinx.coroutines.delay

private suspend fun ChatRoomPresenter.tickLastSeen() {
    for (i in 0 until 1000) {
        if (_lastSeenAt != null) {
            _lastSeenAt!! + 1000 * 60
        }
        lastSeenAt.postValue(_lastSeenAt)
        delay(1000 * 60.toLong())
    }
}
