package com.dortevel.android.presentation.ui.main

import com.dortevel.android.data.database.badge.BadgeRealm
import com.dortevel.android.data.database.notifications.NotViewedNotificationCountRealm
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the current user's unviewed notification count in the current workspace and stores it,
 * which turns the notification indicator on or off. Without a current user nothing is asked.
 */
internal suspend fun Realm.currentUserNotificationsCount(currentUserId: Int?, presenter: MainPresenter) {
    if (currentUserId == null) return
    try {
        val response = withContext(Dispatchers.IO) {
            presenter.restApi.notificationService.getReceivedNotifications(presenter.currentWorkspaceId, null, 0, 1)
        }
        executeTransaction { it.copyToRealmOrUpdate(NotViewedNotificationCountRealm(currentUserId, response.countNotViewed)) }
    } catch (e: Exception) {
        presenter.handleError(e)
    }
}

/**
 * Marks the chats badge from socket events: a new message from someone else sets it, joining the
 * chat rooms sets it when any room has unread messages. Other events leave it alone.
 */
internal fun Realm.handleChannelChatEvent(event: ChannelChatEvent, presenter: MainPresenter) {
    val hasNewMessages = when (event) {
        is ChannelChatEvent.ChatMessageNewEvent -> if (event.message.isOwn(presenter.currentUserId)) return else true
        is ChannelChatEvent.JoinChatRoomsEvent -> event.wrapper.data.any { it.messageNewCount > 0 }
        else -> return
    }
    executeTransaction { it.updateBadge(hasNewMessages) }
}

/**
 * Replaces the stored badge; must run inside a transaction.
 */
internal fun Realm.updateBadge(hasNewMessages: Boolean) {
    where(BadgeRealm::class.java).findAll().deleteAllFromRealm()
    copyToRealm(BadgeRealm(hasNewMessages))
}
