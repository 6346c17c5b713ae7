/*
 * Declares the commands a presenter can send to the contacts-and-chats screen. Each command
 * carries a Moxy strategy annotation that tells the generated view state whether to keep the call
 * for replay. @OneExecution calls are queued while no view is attached and delivered once on the
 * next attach. @AddToEndSingle calls keep only the newest call of each method, and that call is
 * reapplied to every view that attaches later.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.chat.ReadChatMessageWrapper
import com.dortevel.android.domain.entities.dialogue.chat.RoomNew
import com.dortevel.android.presentation.view.base.BaseNotificationsStatusSearchView
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ContactsAndChatsView : BaseNotificationsStatusSearchView {
    /**
     * One-shot commands leave the queue once a view has received them, so a recreated screen does
     * not scroll again.
     */
    @OneExecution
    fun scrollToTop()

    @OneExecution
    fun resetOffset()

    @OneExecution
    fun updateItem(contact: Contact)

    @OneExecution
    fun addItem(contact: Contact)

    /**
     * Each call is queued separately until it is delivered, so two calls made while detached both
     * reach the view, in the order they were made.
     */
    @OneExecution
    fun showContacts(isRefresh: Boolean, contacts: List<Contact>, currentUserId: Int)

    /**
     * Only the latest count survives: calls with 3 and then 7 leave just 7, and 7 is shown again
     * on each reattach.
     */
    @AddToEndSingle
    fun setupContactsCounter(count: Int)

    @OneExecution
    fun setChatPreview(chat: RoomNew)

    @OneExecution
    fun openFilterScreen(chats: Array<Channel>)

    @OneExecution
    fun openNewMessageScreen(defaultChannel: Channel?)

    @OneExecution
    fun onLastOpenedContactUpdated(newContact: Contact)

    @OneExecution
    fun removeLastOpenedContact(contactId: Int)

    @AddToEndSingle
    fun setupFilterIndicator(isVisible: Boolean)

    @AddToEndSingle
    fun changeVisibilityNoSearchResultView(isVisible: Boolean)

    @AddToEndSingle
    fun changeVisibilityNoContactsView(isVisible: Boolean)

    @AddToEndSingle
    fun setNewChatPreview(contactToUpdate: Contact)

    @AddToEndSingle
    fun setupNewContact(contact: Contact)

    @AddToEndSingle
    fun onMessageRead(readMessageInfo: ReadChatMessageWrapper)

    @AddToEndSingle
    fun setSearchChatPreview(message: SearchChatByMessagePreview)

    @OneExecution
    fun openChannelChat(contactId: Int, searchMessage: SearchChatByMessagePreview?)

    @OneExecution
    fun showContactUnassembledDialog()

    @OneExecution
    fun openOrderCreationScreen(contact: Contact, orderKind: OrderKindEntity)

    @OneExecution
    fun setComposeEmailBtnVisibility(isVisible: Boolean)
}
