package com.dortevel.android.domain.entities.dialogue.chat

import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.channel.ChannelShort
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.presentation.App
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.android.runOnUiThread

import io.realm.Realm

import java.io.Serializable
import java.util.Date

data class ChannelChat(
	val id: Int,
	val uuid: String,
	var firstName: String?,
	var email: String?,
	var phone: String?,
	var status: ChannelChatStatus,
	var contact: Contact?,
	val channel: ChannelShort,
	var responsible: EmployeeShort?,
	val createdAt: Date,
	val permissions: ChannelChatPermission,
	val previewMessageUuid: String?,
	var previewMessageBody: List<Comment>?,
	val source: String?
) : Serializable
{

	// Declared in the body, so excluded from equals, hashCode and copy.
	var previewMessage: String? = null

	var messageTime: String? = null

	var messageNewCount: Int = 0

	var isOnline: Boolean = false

	val fullName: String get() {
		// Never null; empty when neither name is set.
		return contact?.fullName ?: firstName ?: ""
	}

	// Order: image URL, contact id, initials.
	val avatar: Triple<String, String, String> get() {
		val imageUrl = contact?.avatarFile?.url ?: ""
		// With no contact this becomes the text "null", not an empty string.
		val imageId = contact?.id.toString()
		val imageInitial = contact?.nameInitials ?: ""

		return Triple(imageUrl, imageId, imageInitial)
	}

	val hasNewMessages: Boolean get() = messageNewCount > 0

	val channelKind: ChannelKind get() = channel.kind
	val channelKindResId: Int get() = channel.kind.titleResId

	// Mutates this instance rather than copying; constructor vars feed hashCode, so avoid mutating
	// a chat used as a hash key.
	fun update(block: ChannelChat.() -> Unit): ChannelChat
	{
		block()
		return this
	}

	@Deprecated("Realm will be remove from this app. Please don't use it")
	private fun executeTransaction(block: Realm.() -> Unit)
	{
		App.appContext.runOnUiThread {
			val getRealmInstance = Realm.getDefaultInstance()
			getRealmInstance.executeTransaction {
				it.block()
			}
		}
	}
}
