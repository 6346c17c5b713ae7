package com.dortevel.android.domain.entities.dialogue.chat

sealed class ChannelChatAction
{
	// Carries the uuids of all rooms to join in one action.
	data class JoinChatRooms(val uuids: List<String>) : ChannelChatAction()
}
