/*
 * Buffers and forwards the ChannelChatDetailView calls of a Moxy presenter. Each override wraps
 * its arguments in an inner command and passes it to viewCommands.beforeApply so its strategy can
 * queue it. Then, only if a view is attached, it calls the same method on each attached view and
 * finishes with afterApply. AddToEndSingleStrategy commands keep only the newest instance of their
 * class and are replayed on every attach. OneExecutionStateStrategy commands wait in the queue
 * until they have been delivered once. SkipStrategy commands are never queued and reach only the
 * views attached at call time.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessage
import com.dortevel.android.domain.entities.dialogue.chat.ChatSelectionOption
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.mention.Employee
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.linkedin.android.spyglass.tokenization.QueryToken
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Moxy view state of ChannelChatDetailView: each call is recorded as a command under its strategy
 * and replayed to views that attach later.
 */
class `ChannelChatDetailView$$State` : MvpViewState<ChannelChatDetailView>(), ChannelChatDetailView {
    override fun changeCompanionConnectionState(isOnline: Boolean) {
        val command = ChangeCompanionConnectionStateCommand(isOnline)
        // Queuing happens before the view check, so a call made while no view is attached is still
        // stored under its strategy. Here that is AddToEndSingleStrategy, which drops any earlier
        // ChangeCompanionConnectionStateCommand, and the stored command reaches the next view that
        // attaches.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply. OneExecutionStateStrategy drops a command only in
        // that step, so skipping it keeps one-shot commands queued until a view attaches and runs
        // them.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the call directly; with two views attached, both run it before
        // afterApply is reached.
        for (view in views) {
            view.changeCompanionConnectionState(isOnline)
        }
        // Runs only after all views have been called. For OneExecutionStateStrategy it removes the
        // command from the queue; for AddToEndSingleStrategy and SkipStrategy it leaves the queue
        // unchanged.
        viewCommands.afterApply(command)
    }

    /**
     * Example: calls with true and then false while no view is attached leave only the false
     * command queued, so the next view to attach receives only
     * changeCompanionConnectionState(false).
     */
    inner class ChangeCompanionConnectionStateCommand(val isOnline: Boolean) : ViewCommand<ChannelChatDetailView>("changeCompanionConnectionState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.changeCompanionConnectionState(isOnline)
        }
    }

    /**
     * All three arguments travel in one command, so a later call replaces the whole earlier set; a
     * view that attaches later gets only the most recent contact and its two flags.
     */
    override fun setupContactInfo(contact: Contact, isComposeEmailVisible: Boolean, shouldOpenComposeEmailScreen: Boolean) {
        val command = SetupContactInfoCommand(contact, isComposeEmailVisible, shouldOpenComposeEmailScreen)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupContactInfo(contact, isComposeEmailVisible, shouldOpenComposeEmailScreen)
        }
        viewCommands.afterApply(command)
    }

    inner class SetupContactInfoCommand(val contact: Contact, val isComposeEmailVisible: Boolean, val shouldOpenComposeEmailScreen: Boolean) : ViewCommand<ChannelChatDetailView>("setupContactInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.setupContactInfo(contact, isComposeEmailVisible, shouldOpenComposeEmailScreen)
        }
    }

    override fun setupNewContactInfo(contact: Contact) {
        val command = SetupNewContactInfoCommand(contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupNewContactInfo(contact)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike setupContactInfo, this uses OneExecutionStateStrategy. The contact is delivered once,
     * now or at the next attach, and is not replayed afterwards, so a view recreated later does
     * not receive it again.
     */
    inner class SetupNewContactInfoCommand(val contact: Contact) : ViewCommand<ChannelChatDetailView>("setupNewContactInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.setupNewContactInfo(contact)
        }
    }

    /**
     * The latest ChannelChat stays queued after delivery and is handed to every view that attaches
     * afterwards, including one recreated after the first delivery.
     */
    override fun setupChannelChat(channelChat: ChannelChat) {
        val command = SetupChannelChatCommand(channelChat)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupChannelChat(channelChat)
        }
        viewCommands.afterApply(command)
    }

    inner class SetupChannelChatCommand(val channelChat: ChannelChat) : ViewCommand<ChannelChatDetailView>("setupChannelChat", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.setupChannelChat(channelChat)
        }
    }

    /**
     * The two private-message alert toggles use separate command classes, so each keeps its own
     * newest value. For example, switchPrivateMessageAlertVisibility(false) does not displace a
     * queued switchOnlyPrivateMessageAlertVisibility(true).
     */
    override fun switchPrivateMessageAlertVisibility(isVisible: Boolean) {
        val command = SwitchPrivateMessageAlertVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.switchPrivateMessageAlertVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class SwitchPrivateMessageAlertVisibilityCommand(val isVisible: Boolean) : ViewCommand<ChannelChatDetailView>("switchPrivateMessageAlertVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.switchPrivateMessageAlertVisibility(isVisible)
        }
    }

    override fun switchOnlyPrivateMessageAlertVisibility(isVisible: Boolean) {
        val command = SwitchOnlyPrivateMessageAlertVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.switchOnlyPrivateMessageAlertVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * On reattach, both alert commands are replayed in the order they last entered the queue,
     * because AddToEndSingleStrategy re-adds a replaced command at the end.
     */
    inner class SwitchOnlyPrivateMessageAlertVisibilityCommand(val isVisible: Boolean) : ViewCommand<ChannelChatDetailView>("switchOnlyPrivateMessageAlertVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.switchOnlyPrivateMessageAlertVisibility(isVisible)
        }
    }

    /**
     * Example: true and then false while no view is attached; the true command is removed when the
     * false one is added, so a later attach replays only false.
     */
    override fun changeVisibilityNoChatMessagesView(isVisible: Boolean) {
        val command = ChangeVisibilityNoChatMessagesViewCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeVisibilityNoChatMessagesView(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ChangeVisibilityNoChatMessagesViewCommand(val isVisible: Boolean) : ViewCommand<ChannelChatDetailView>("changeVisibilityNoChatMessagesView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.changeVisibilityNoChatMessagesView(isVisible)
        }
    }

    /**
     * Kept apart from the no-chat-messages command by class, so the newest value of each flag
     * survives independently in the replay queue.
     */
    override fun changeVisibilityNoChatsView(isVisible: Boolean) {
        val command = ChangeVisibilityNoChatsViewCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeVisibilityNoChatsView(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ChangeVisibilityNoChatsViewCommand(val isVisible: Boolean) : ViewCommand<ChannelChatDetailView>("changeVisibilityNoChatsView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.changeVisibilityNoChatsView(isVisible)
        }
    }

    override fun showMessages(userId: Int, messages: List<ChannelChatMessage>, clientMessageRecentUuid: String?, contact: Contact?) {
        val command = ShowMessagesCommand(userId, messages, clientMessageRecentUuid, contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessages(userId, messages, clientMessageRecentUuid, contact)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list is delivered at most once per call. With no view attached it waits in the queue,
     * and after delivery it is removed, so a view attaching later gets no list unless showMessages
     * is called again. Two calls made while no view is attached are both replayed, older first.
     */
    inner class ShowMessagesCommand(val userId: Int, val messages: List<ChannelChatMessage>, val clientMessageRecentUuid: String?, val contact: Contact?) : ViewCommand<ChannelChatDetailView>("showMessages", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showMessages(userId, messages, clientMessageRecentUuid, contact)
        }
    }

    override fun changeSendButtonIcon(isLoading: Boolean) {
        val command = ChangeSendButtonIconCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeSendButtonIcon(isLoading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy means a recreated view is not told this state again. If
     * changeSendButtonIcon(true) was delivered before a recreation, the new view receives no call
     * until the presenter repeats it.
     */
    inner class ChangeSendButtonIconCommand(val isLoading: Boolean) : ViewCommand<ChannelChatDetailView>("changeSendButtonIcon", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.changeSendButtonIcon(isLoading)
        }
    }

    override fun activateBtnSend(activate: Boolean) {
        val command = ActivateBtnSendCommand(activate)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.activateBtnSend(activate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike changeSendButtonIcon, this flag is replayed on each attach, and only the newest value
     * is kept.
     */
    inner class ActivateBtnSendCommand(val activate: Boolean) : ViewCommand<ChannelChatDetailView>("activateBtnSend", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.activateBtnSend(activate)
        }
    }

    override fun showMessageSubjectInput(lastMessageSubject: String) {
        val command = ShowMessageSubjectInputCommand(lastMessageSubject)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessageSubjectInput(lastMessageSubject)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide of the subject input are different command classes, and both are replayed.
     * Worked example with no view attached: show("A"), hide(), show("B"), hide() leaves show("B")
     * followed by hide() in the queue, so a new view ends with hideMessageSubjectInput.
     */
    inner class ShowMessageSubjectInputCommand(val lastMessageSubject: String) : ViewCommand<ChannelChatDetailView>("showMessageSubjectInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showMessageSubjectInput(lastMessageSubject)
        }
    }

    override fun hideMessageSubjectInput() {
        val command = HideMessageSubjectInputCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideMessageSubjectInput()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so every HideMessageSubjectInputCommand is interchangeable and at most
     * one is ever queued.
     */
    inner class HideMessageSubjectInputCommand() : ViewCommand<ChannelChatDetailView>("hideMessageSubjectInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.hideMessageSubjectInput()
        }
    }

    override fun showScrollToEndButton(activate: Boolean) {
        val command = ShowScrollToEndButtonCommand(activate)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showScrollToEndButton(activate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest flag is queued, and it is replayed on every attach in queue order alongside
     * the other AddToEndSingleStrategy commands.
     */
    inner class ShowScrollToEndButtonCommand(val activate: Boolean) : ViewCommand<ChannelChatDetailView>("showScrollToEndButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showScrollToEndButton(activate)
        }
    }

    override fun changeChannelTypeSelectorVisibility(isVisible: Boolean, contactChats: List<ChatSelectionOption>, shouldOpenComposeEmailScreen: Boolean) {
        val command = ChangeChannelTypeSelectorVisibilityCommand(isVisible, contactChats, shouldOpenComposeEmailScreen)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeChannelTypeSelectorVisibility(isVisible, contactChats, shouldOpenComposeEmailScreen)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries both the visibility flag and the option list under OneExecutionStateStrategy, so
     * they reach a view once and are not replayed after the view is recreated.
     */
    inner class ChangeChannelTypeSelectorVisibilityCommand(val isVisible: Boolean, val contactChats: List<ChatSelectionOption>, val shouldOpenComposeEmailScreen: Boolean) : ViewCommand<ChannelChatDetailView>("changeChannelTypeSelectorVisibility", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.changeChannelTypeSelectorVisibility(isVisible, contactChats, shouldOpenComposeEmailScreen)
        }
    }

    override fun onChannelSelected(selectedChat: ChatSelectionOption) {
        val command = OnChannelSelectedCommand(selectedChat)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onChannelSelected(selectedChat)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The last selected option is kept and replayed to each attaching view; an earlier selection
     * leaves the queue as soon as another one is made.
     */
    inner class OnChannelSelectedCommand(val selectedChat: ChatSelectionOption) : ViewCommand<ChannelChatDetailView>("onChannelSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.onChannelSelected(selectedChat)
        }
    }

    override fun showNewMessageIcon(activate: Boolean) {
        val command = ShowNewMessageIconCommand(activate)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNewMessageIcon(activate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: true while no view is attached, then a view attaches and receives true, then false.
     * The queue now holds only the false command for later attaches.
     */
    inner class ShowNewMessageIconCommand(val activate: Boolean) : ViewCommand<ChannelChatDetailView>("showNewMessageIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showNewMessageIcon(activate)
        }
    }

    override fun openComposeEmailScreen(actionMode: ChatEmailFormActionMode, defaultChannel: Channel, contact: Contact) {
        val command = OpenComposeEmailScreenCommand(actionMode, defaultChannel, contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openComposeEmailScreen(actionMode, defaultChannel, contact)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy this request waits if no view is attached and fires on the
     * next attach. It is then removed, so it does not repeat when the view is recreated.
     */
    inner class OpenComposeEmailScreenCommand(val actionMode: ChatEmailFormActionMode, val defaultChannel: Channel, val contact: Contact) : ViewCommand<ChannelChatDetailView>("openComposeEmailScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openComposeEmailScreen(actionMode, defaultChannel, contact)
        }
    }

    override fun setupMessage(message: String) {
        val command = SetupMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The text is replayed on every attach, and only the most recent string is kept.
     * clearMessageField uses a different command class, so it never removes this command from the
     * queue.
     */
    inner class SetupMessageCommand(val message: String) : ViewCommand<ChannelChatDetailView>("setupMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.setupMessage(message)
        }
    }

    override fun showNewMessage(message: ChannelChatMessage, isMyMessage: Boolean) {
        val command = ShowNewMessageCommand(message, isMyMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNewMessage(message, isMyMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each message is its own queued entry. Three calls while no view is attached replay as three
     * showNewMessage calls, in call order, on the next attach, and then leave the queue.
     */
    inner class ShowNewMessageCommand(val message: ChannelChatMessage, val isMyMessage: Boolean) : ViewCommand<ChannelChatDetailView>("showNewMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showNewMessage(message, isMyMessage)
        }
    }

    override fun clearMessageField() {
        val command = ClearMessageFieldCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.clearMessageField()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Runs once. With no view attached it runs at the next attach, after any commands that were
     * queued before it.
     */
    inner class ClearMessageFieldCommand() : ViewCommand<ChannelChatDetailView>("clearMessageField", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.clearMessageField()
        }
    }

    override fun scrollToBottom() {
        val command = ScrollToBottomCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.scrollToBottom()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy the scroll request stays queued after delivery and is repeated
     * on each later attach. Each new call moves it behind the commands queued before it.
     */
    inner class ScrollToBottomCommand() : ViewCommand<ChannelChatDetailView>("scrollToBottom", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.scrollToBottom()
        }
    }

    override fun openCompanionDetail(contact: Contact) {
        val command = OpenCompanionDetailCommand(contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openCompanionDetail(contact)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: delivered to the views attached now, or held until the next attach, and never
     * repeated after that.
     */
    inner class OpenCompanionDetailCommand(val contact: Contact) : ViewCommand<ChannelChatDetailView>("openCompanionDetail", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openCompanionDetail(contact)
        }
    }

    override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFileInGoogleDrive(url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The url is kept in the command exactly as given and passed to the view once, now or at the
     * next attach.
     */
    inner class OpenFileInGoogleDriveCommand(val url: String) : ViewCommand<ChannelChatDetailView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openFileInGoogleDrive(url)
        }
    }

    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        val command = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three values are forwarded unchanged as one command and delivered once, immediately or
     * at the next attach.
     */
    inner class OpenGoogleAccountNotFoundCommand(val workspaceId: Int, val fileId: Int, val fileName: String) : ViewCommand<ChannelChatDetailView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
    }

    override fun openFileViewer(url: String, file: FileModel) {
        val command = OpenFileViewerCommand(url, file)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFileViewer(url, file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The url and FileModel are held together in one command until a view runs it; the command
     * then leaves the queue.
     */
    inner class OpenFileViewerCommand(val url: String, val file: FileModel) : ViewCommand<ChannelChatDetailView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openFileViewer(url, file)
        }
    }

    override fun showProfileVerificationDialog() {
        val command = ShowProfileVerificationDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProfileVerificationDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments, but each call adds its own entry, so two calls while no view is attached
     * invoke showProfileVerificationDialog twice on the next attach.
     */
    inner class ShowProfileVerificationDialogCommand() : ViewCommand<ChannelChatDetailView>("showProfileVerificationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showProfileVerificationDialog()
        }
    }

    override fun updateItem(clientMessageRecentUuid: String) {
        val command = UpdateItemCommand(clientMessageRecentUuid)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateItem(clientMessageRecentUuid)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest uuid survives. updateItem("a") followed by updateItem("b") leaves a single
     * command, so a reattaching view receives only updateItem("b").
     */
    inner class UpdateItemCommand(val clientMessageRecentUuid: String) : ViewCommand<ChannelChatDetailView>("updateItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.updateItem(clientMessageRecentUuid)
        }
    }

    override fun openTaskCreateFragment(taskData: TaskData) {
        val command = OpenTaskCreateFragmentCommand(taskData)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openTaskCreateFragment(taskData)
        }
        viewCommands.afterApply(command)
    }

    /**
     * TaskData is passed through unchanged, and the command is removed after its first delivery,
     * so a recreated view does not receive it again.
     */
    inner class OpenTaskCreateFragmentCommand(val taskData: TaskData) : ViewCommand<ChannelChatDetailView>("openTaskCreateFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openTaskCreateFragment(taskData)
        }
    }

    override fun setDefaultSubject(subject: String) {
        val command = SetDefaultSubjectCommand(subject)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setDefaultSubject(subject)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its command class is separate from ShowMessageSubjectInputCommand, so the default subject
     * and the last-subject input are each replayed with their own newest value.
     */
    inner class SetDefaultSubjectCommand(val subject: String) : ViewCommand<ChannelChatDetailView>("setDefaultSubject", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.setDefaultSubject(subject)
        }
    }

    override fun openVerifyCompany() {
        val command = OpenVerifyCompanyCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openVerifyCompany()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Fires once per call: at once if a view is attached, otherwise at the next attach.
     */
    inner class OpenVerifyCompanyCommand() : ViewCommand<ChannelChatDetailView>("openVerifyCompany", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openVerifyCompany()
        }
    }

    override fun onReceivedSuggestions(queryToken: QueryToken, suggestions: List<Employee>, isRefresh: Boolean) {
        val command = OnReceivedSuggestionsCommand(queryToken, suggestions, isRefresh)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onReceivedSuggestions(queryToken, suggestions, isRefresh)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each result set is queued separately. With no view attached, two results for the same query
     * token are both replayed in call order, and each keeps the isRefresh flag it was given.
     */
    inner class OnReceivedSuggestionsCommand(val queryToken: QueryToken, val suggestions: List<Employee>, val isRefresh: Boolean) : ViewCommand<ChannelChatDetailView>("onReceivedSuggestions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.onReceivedSuggestions(queryToken, suggestions, isRefresh)
        }
    }

    override fun onUpdatedContactReceived(newContact: Contact) {
        val command = OnUpdatedContactReceivedCommand(newContact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onUpdatedContactReceived(newContact)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The updated contact reaches views once and is not replayed. A queued
     * SetupContactInfoCommand, if there is one, is still replayed, so a recreated view receives
     * that contact instead.
     */
    inner class OnUpdatedContactReceivedCommand(val newContact: Contact) : ViewCommand<ChannelChatDetailView>("onUpdatedContactReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.onUpdatedContactReceived(newContact)
        }
    }

    override fun openEditScreen(contactId: Int, contactStatus: ContactStatus) {
        val command = OpenEditScreenCommand(contactId, contactStatus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEditScreen(contactId, contactStatus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the id and status as plain values and is delivered once.
     */
    inner class OpenEditScreenCommand(val contactId: Int, val contactStatus: ContactStatus) : ViewCommand<ChannelChatDetailView>("openEditScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openEditScreen(contactId, contactStatus)
        }
    }

    override fun openContextMenu(contact: Contact) {
        val command = OpenContextMenuCommand(contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openContextMenu(contact)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each call is queued separately until it is delivered, so two calls while no view is attached
     * reach the next view as two openContextMenu calls.
     */
    inner class OpenContextMenuCommand(val contact: Contact) : ViewCommand<ChannelChatDetailView>("openContextMenu", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openContextMenu(contact)
        }
    }

    override fun showContactUnassembledDialog() {
        val command = ShowContactUnassembledDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showContactUnassembledDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Argument-free one-shot: delivered now or at the next attach, then dropped.
     */
    inner class ShowContactUnassembledDialogCommand() : ViewCommand<ChannelChatDetailView>("showContactUnassembledDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showContactUnassembledDialog()
        }
    }

    override fun openOrderCreationScreen(contact: Contact, orderKind: OrderKindEntity) {
        val command = OpenOrderCreationScreenCommand(contact, orderKind)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openOrderCreationScreen(contact, orderKind)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The contact and orderKind are bound into a single command and reach the view together, once.
     */
    inner class OpenOrderCreationScreenCommand(val contact: Contact, val orderKind: OrderKindEntity) : ViewCommand<ChannelChatDetailView>("openOrderCreationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openOrderCreationScreen(contact, orderKind)
        }
    }

    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The flag is fixed in the command at call time. If delivery is deferred, the view receives
     * that value, not a newer one.
     */
    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) : ViewCommand<ChannelChatDetailView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openStoragePicker(selectedIds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command stores the ArrayList reference it was given and hands that same list to the view
     * when it runs.
     */
    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) : ViewCommand<ChannelChatDetailView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openStoragePicker(selectedIds)
        }
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupFiles(files)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The newest file list is replayed on each attach. Its command class is separate from
     * setupFile's, so a list and a single file can both be queued and are replayed in the order
     * they were last set.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>) : ViewCommand<ChannelChatDetailView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.setupFiles(files)
        }
    }

    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupFile(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only one SetupFileCommand is kept: setupFile(a) followed by setupFile(b) leaves just b to
     * replay.
     */
    inner class SetupFileCommand(val file: StorageFileEntity) : ViewCommand<ChannelChatDetailView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.setupFile(file)
        }
    }

    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openImagePicker()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A one-shot picker request; two calls while no view is attached are both replayed on attach.
     */
    inner class OpenImagePickerCommand() : ViewCommand<ChannelChatDetailView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openImagePicker()
        }
    }

    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFilePicker()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, now or at the next attach, like the image picker request.
     */
    inner class OpenFilePickerCommand() : ViewCommand<ChannelChatDetailView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openFilePicker()
        }
    }

    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openCamera()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once and not repeated for a recreated view.
     */
    inner class OpenCameraCommand() : ViewCommand<ChannelChatDetailView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openCamera()
        }
    }

    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeVisibilityFilesContainer(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The newest visibility value is replayed on every attach; an older one is dropped when a new
     * call arrives.
     */
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) : ViewCommand<ChannelChatDetailView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.deleteFile(id)
        }
        viewCommands.afterApply(command)
    }

    /**
     * After delivery the command leaves the queue, so of the file commands only SetupFilesCommand,
     * SetupFileCommand and UpdateFileItemCommand are replayed to a recreated view.
     */
    inner class DeleteFileCommand(val id: Int) : ViewCommand<ChannelChatDetailView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.deleteFile(id)
        }
    }

    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateFileItem(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent update is kept: updateFileItem(x) followed by updateFileItem(y) leaves
     * just y to replay, however many files were updated.
     */
    inner class UpdateFileItemCommand(val file: StorageFileEntity) : ViewCommand<ChannelChatDetailView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.updateFileItem(file)
        }
    }

    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The urls list and selectedUrl are bound together and forwarded as given, once.
     */
    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) : ViewCommand<ChannelChatDetailView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The show and hide calls are separate one-shots. Show followed by hide while no view is
     * attached replays showProgressDialog and then hideProgressDialog on the next attach.
     */
    inner class ShowProgressDialogCommand() : ViewCommand<ChannelChatDetailView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showProgressDialog()
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued behind any earlier showProgressDialog, so on a deferred attach the calls reach the
     * view in the order they were made.
     */
    inner class HideProgressDialogCommand() : ViewCommand<ChannelChatDetailView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.hideProgressDialog()
        }
    }

    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openRenameDialog(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The FileModel is held until a view runs the command once.
     */
    inner class OpenRenameDialogCommand(val file: FileModel) : ViewCommand<ChannelChatDetailView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openRenameDialog(file)
        }
    }

    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeRenameDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Has no link to a queued OpenRenameDialogCommand; both run, in call order, if they were
     * issued while no view was attached.
     */
    inner class CloseRenameDialogCommand() : ViewCommand<ChannelChatDetailView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.closeRenameDialog()
        }
    }

    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * All four values are fixed at call time and reach the view together, once.
     */
    inner class ShowDeleteConfirmationDialogCommand(val hasConnections: Boolean, val file: FileModel, val entityType: String, val entityId: Int) : ViewCommand<ChannelChatDetailView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both snackBarShort overloads share the tag "snackBarShort" but use different command
     * classes. Under OneExecutionStateStrategy each call is queued on its own, whichever overload
     * made it.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ChannelChatDetailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries a resource id instead of text and shares the tag of the String overload; it is
     * delivered once.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ChannelChatDetailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The text message is queued until it is delivered once; repeated calls are not merged.
     */
    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ChannelChatDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The resource-id form of snackBarLong, delivered once and then removed.
     */
    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ChannelChatDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The vararg parameter is stored as an array without spreading. With no extra arguments it
        // is an empty array.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: snackBarLong(id, 3, "x") stores args = [3, "x"], and apply later calls
     * view.snackBarLong(id, 3, "x").
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<ChannelChatDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A one-shot success message with text; it waits for a view if none is attached.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ChannelChatDetailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like the short success variant, it is delivered once and is not replayed to recreated views.
     */
    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ChannelChatDetailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The resource-id success message; it has its own class, so it never replaces a queued text
     * variant.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ChannelChatDetailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, now or at the next attach.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ChannelChatDetailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy queues nothing, so a call made while no view is attached is lost and never
     * reaches a view that attaches later.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand() : ViewCommand<ChannelChatDetailView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also SkipStrategy: it reaches only the views attached at call time.
     */
    inner class ShowServiceUnavailableScreenCommand() : ViewCommand<ChannelChatDetailView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A one-shot command; if it is issued while no view is attached, it is replayed once in call
     * order with any hideProgress that follows.
     */
    inner class ShowProgressCommand() : ViewCommand<ChannelChatDetailView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Together with showProgress, a show and hide pair made while no view is attached reaches the
     * next view as two calls, show then hide.
     */
    inner class HideProgressCommand() : ViewCommand<ChannelChatDetailView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.hideProgress()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once and not replayed after a view is recreated.
     */
    inner class ShowErrorViewCommand() : ViewCommand<ChannelChatDetailView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued independently of ShowErrorViewCommand; both run in call order on a deferred attach.
     */
    inner class HideErrorViewCommand() : ViewCommand<ChannelChatDetailView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.hideErrorView()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A navigation request delivered once, immediately or at the next attach.
     */
    inner class OpenMainScreenCommand() : ViewCommand<ChannelChatDetailView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation value is kept in the command until a view runs it once.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ChannelChatDetailView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, then removed from the queue.
     */
    inner class OpenStartScreenCommand() : ViewCommand<ChannelChatDetailView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openStartScreen()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the SkipStrategy show call, this command stays queued after delivery and is repeated
     * on every later attach; only one copy is kept.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand() : ViewCommand<ChannelChatDetailView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The resource-id alert is delivered once, now or at the next attach.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ChannelChatDetailView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are held inside the queued command, with whatever they capture, until
     * a view runs it. They are passed to the view and not invoked here.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<ChannelChatDetailView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: with no view attached, the call is dropped rather than queued.
     */
    inner class ShowServerErrorViewCommand() : ViewCommand<ChannelChatDetailView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also SkipStrategy, so a close made while no view is attached is dropped as well and is never
     * replayed.
     */
    inner class CloseServerErrorViewCommand() : ViewCommand<ChannelChatDetailView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.closeServerErrorView()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, immediately or at the next attach, and then removed from the queue.
     */
    inner class OpenEmailClientCommand() : ViewCommand<ChannelChatDetailView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatDetailView) {
            view.openEmailClient()
        }
    }
}
