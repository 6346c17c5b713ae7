/*
 * Declares what the screen can be told to do: open the contact, channel, email and recipient
 * pickers, take the results, switch mode, show validation errors and hand data back to the chat
 * screen. It extends the attach-files contract with these calls, and showError takes the
 * presenter's own ValidationException type.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.email

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode
import com.dortevel.android.presentation.view.base.BaseAttachFilesView

import moxy.viewstate.strategy.alias.OneExecution

interface ChatEmailFormView : BaseAttachFilesView {

    @OneExecution
    fun openContactSelectionDialog(workspaceId: Int, selectedId:ArrayList<Int>)

    @OneExecution
    fun openChannelSelectionDialog(workspaceId:Int, selectedChannel: ArrayList<Int>, queryMap:HashMap<String,String>)

    @OneExecution
    fun openEmailSelectionDialog(emailsList: List<Email>, selectedEmail: Email?)

    @OneExecution
    fun returnDataToChatScreen(contactId: Int, from: Channel, to: Email)

    @OneExecution
    fun onMessageSent(contact: Contact)

    @OneExecution
    fun onContactSelected(contact: Contact?)

    @OneExecution
    fun onContactEmailSelected(email: Email?, isDisabled: Boolean)

    @OneExecution
    fun onChannelSelected(channel: Channel?)

    @OneExecution
    fun onModeChange(mode: ChatEmailFormActionMode)

    @OneExecution
    fun showError(validationException: ChatEmailFormPresenter.ValidationException?)

    @OneExecution
    fun openRecipientsSelectionDialog(currentWorkspaceId: Int, recipients: List<Pair<Int, String>>)

    @OneExecution
    fun onRecipientSelected(recipients: List<Pair<Contact, String>>)
}
