/*
 * Handles each saved contact, runs the follow-up work, then moves the screen on. Outside edit mode
 * it runs these steps in order: invite the chosen phone, post the optional comment to the
 * contact's online chat, link a channel chat or asset, add tags and record an analytics event.
 * Each network step finishes before the next because its flow is collected. The request mode then
 * picks the view event.
 */
package com.dortevel.android.presentation.ui.contacts.create

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.ContactsAnalyticsEvent
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageAction
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageKind
import com.dortevel.android.domain.entities.dialogue.chat.Sender
import com.dortevel.android.domain.enums.contacts.ContactCreateMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class SaveContactCollector(private val presenter: ContactCreationPresenter, private val withInvitee: Boolean): FlowCollector<Contact> {
    override suspend fun emit(contact: Contact) {
        if(presenter.requestMode != ContactCreateMode.EDIT) {
            // The invitation runs only when the collector was built with withInvitee and the
            // presenter holds a phone.
            if(withInvitee) presenter.phoneToInvitee?.also {
                presenter.contactCreateModel.inviteeContact(contact.id, it).collect()
            }
            // Copies the contact's analytics data into a mutable map, so a comment flag can be
            // added without changing the contact.
            val contactData = contact.analyticsData.toMutableMap()
            presenter.comment?.let {
                contactData[ContactsAnalyticsEvent.ContactProperty.COMMENT_CONTACT.eventName] =
                    AnalyticEventValue.TRUE.eventValue
                // The comment goes to the first chat whose kind is ONLINE_CHAT. first throws if
                // there is no such chat, and !! throws if that chat's uuid or the current user's
                // full name is null.
                presenter.dialogueWebSocket.sendMessage(
                    ChannelKind.ONLINE_CHAT,
                    ChannelChatMessageAction(
                        roomUuid = contact.chats.first { it.channelKind == ChannelKind.ONLINE_CHAT }.uuid!!,
                        text = listOf(it),
                        sender = Sender(fullName = presenter.currentUserFullName!!),
                        payload = presenter.currentUserId,
                        kind = ChannelChatMessageKind.COMMENT
                    )
                )
            }
            // requireNotNull throws if this mode arrives without a channel chat id.
            if(presenter.requestMode == ContactCreateMode.CREATE_FROM_CHANNEL_CHAT) {
                presenter.contactCreateModel.updateChannelChat(requireNotNull(presenter.channelChatId), contact.id).collect()
            }
            presenter.assetId?.let{
                // add relation
                presenter.assetRelationModel.addRelation(it, contact.id.toLong(), AssetRelationType.CONTACT).collect()
            }

            // Tags are sent on every save that is not an edit.
            presenter.contactCreateModel.addTags(contact.id, presenter.tags).collect()

            presenter.analyticsManager
                .registerEvent(ContactsAnalyticsEvent.AddContact(contactData, contact.analyticContactType))
        }

        // CREATE_FROM_ORDER hands the contact back and closes, and EDIT goes back. Every other
        // mode opens the contact's screen.
        when(presenter.requestMode) {
            ContactCreateMode.CREATE_FROM_ORDER -> presenter.viewState.applyEvent(
                ContactCreationView.Event.SetResultAndDismiss(contact)
            )
            ContactCreateMode.EDIT -> {
                presenter.viewState.applyEvent(ContactCreationView.Event.GoBack)
            }
            else -> {
                presenter.viewState.applyEvent(
                    ContactCreationView.Event.OpenContactScreen(contact.id)
                )
            }
        }
    }
}
