/*
 * Implements the view interface as a Moxy view state that records each presenter call as a command
 * and forwards it to every attached view. Each method builds a command, passes it to
 * viewCommands.beforeApply so its strategy can store or replace it, and returns early when no view
 * is attached. Otherwise it calls the same method on each view, and afterApply then lets the
 * strategy clean up. The inner command classes hold the call's arguments and repeat the call
 * through apply when a view attaches later. The strategy class given to each command decides what
 * is kept: one-execution commands wait until they are delivered once, add-to-end-single commands
 * keep only the newest instance of their class, and skip commands are never stored.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.chat.ReadChatMessageWrapper
import com.dortevel.android.domain.entities.dialogue.chat.RoomNew
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state class by this exact name.
class `ContactsAndChatsView$$State` : MvpViewState<ContactsAndChatsView>(), ContactsAndChatsView {
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        // beforeApply runs before the view check, so the command is recorded even when nothing is
        // attached. Under the one-execution strategy it stays queued until a view receives it.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which is what leaves a one-execution command in the
        // queue for replay on the next attach. Moving afterApply above this check would drop the
        // command before any view ran it.
        if (hasNotView()) {
            return
        }
        // views can hold more than one attached view. Each one receives the call, in iteration
        // order, before the command is released.
        for (view in views) {
            view.scrollToTop()
        }
        // For a one-execution command this removes it from the queue, so a later attach does not
        // scroll again.
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same one-shot flow as scrollToTop. A reset requested while detached runs once on
     * the next attach, after any commands queued before it.
     */
    override fun resetOffset() {
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.resetOffset()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Every call gets its own command. Updating contact A and then contact B while detached queues
     * both, and both are applied in that order on attach.
     */
    override fun updateItem(contact: Contact) {
        val command = UpdateItemCommand(contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateItem(contact)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Additions share one queue with updates and every other command. An addItem followed by an
     * updateItem for the same contact while detached replays in that same order.
     */
    override fun addItem(contact: Contact) {
        val command = AddItemCommand(contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.addItem(contact)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Suppose two calls are made while detached: one with isRefresh true and 20 contacts, then one
     * with false and 10. Both commands stay queued and replay in call order with their own
     * currentUserId.
     */
    override fun showContacts(isRefresh: Boolean, contacts: List<Contact>, currentUserId: Int) {
        val command = ShowContactsCommand(isRefresh, contacts, currentUserId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showContacts(isRefresh, contacts, currentUserId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single: beforeApply removes an earlier SetupContactsCounterCommand and appends
     * this one, and afterApply leaves it in place. After counts 3 and then 7 only 7 remains, and
     * it is reapplied to every view that attaches later.
     */
    override fun setupContactsCounter(count: Int) {
        val command = SetupContactsCounterCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupContactsCounter(count)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The preview is delivered once. A view that attaches after delivery does not receive it from
     * this queue.
     */
    override fun setChatPreview(chat: RoomNew) {
        val command = SetChatPreviewCommand(chat)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setChatPreview(chat)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation requested while detached happens when a view attaches. It happens only once, even
     * if the view is recreated later.
     */
    override fun openFilterScreen(chats: Array<Channel>) {
        val command = OpenFilterScreenCommand(chats)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFilterScreen(chats)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null defaultChannel is stored and replayed as null. Nothing here checks it.
     */
    override fun openNewMessageScreen(defaultChannel: Channel?) {
        val command = OpenNewMessageScreenCommand(defaultChannel)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openNewMessageScreen(defaultChannel)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both this and removeLastOpenedContact use the one-execution strategy and share the queue. An
     * update followed by a removal for the same contact while detached replays as the update, then
     * the removal.
     */
    override fun onLastOpenedContactUpdated(newContact: Contact) {
        val command = OnLastOpenedContactUpdatedCommand(newContact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLastOpenedContactUpdated(newContact)
        }
        viewCommands.afterApply(command)
    }

    override fun removeLastOpenedContact(contactId: Int) {
        val command = RemoveLastOpenedContactCommand(contactId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.removeLastOpenedContact(contactId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest value is kept. Calling true and then false while detached replays just
     * false, and false is reapplied on each later attach.
     */
    override fun setupFilterIndicator(isVisible: Boolean) {
        val command = SetupFilterIndicatorCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupFilterIndicator(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replacement works per command class. This method and changeVisibilityNoContactsView each
     * keep their own latest value, and setting one never removes the stored value of the other.
     */
    override fun changeVisibilityNoSearchResultView(isVisible: Boolean) {
        val command = ChangeVisibilityNoSearchResultViewCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeVisibilityNoSearchResultView(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun changeVisibilityNoContactsView(isVisible: Boolean) {
        val command = ChangeVisibilityNoContactsViewCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeVisibilityNoContactsView(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The add-to-end-single strategy keeps one command of this class. Previews for contact A and
     * then contact B leave only B's command, so A's preview is not replayed to a view that
     * attaches afterwards.
     */
    override fun setNewChatPreview(contactToUpdate: Contact) {
        val command = SetNewChatPreviewCommand(contactToUpdate)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setNewChatPreview(contactToUpdate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command stays queued after delivery, so every view that attaches later is given this
     * contact again.
     */
    override fun setupNewContact(contact: Contact) {
        val command = SetupNewContactCommand(contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupNewContact(contact)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replacing appends the newest command at the end. A queue holding [onMessageRead(a),
     * scrollToTop] becomes [scrollToTop, onMessageRead(b)] after this call with b, and that
     * changes the replay order.
     */
    override fun onMessageRead(readMessageInfo: ReadChatMessageWrapper) {
        val command = OnMessageReadCommand(readMessageInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onMessageRead(readMessageInfo)
        }
        viewCommands.afterApply(command)
    }

    override fun setSearchChatPreview(message: SearchChatByMessagePreview) {
        val command = SetSearchChatPreviewCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setSearchChatPreview(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null searchMessage is kept and forwarded unchanged. The chat opens once, on the current
     * view or on the next one to attach.
     */
    override fun openChannelChat(contactId: Int, searchMessage: SearchChatByMessagePreview?) {
        val command = OpenChannelChatCommand(contactId, searchMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openChannelChat(contactId, searchMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A dialog requested while no view is attached appears on the next attach and is then dropped,
     * so recreating the screen does not show it again.
     */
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

    override fun setComposeEmailBtnVisibility(isVisible: Boolean) {
        val command = SetComposeEmailBtnVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setComposeEmailBtnVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Overrides a member inherited from BaseNotificationsStatusSearchView. Its command uses the
     * add-to-end-single strategy, so the latest visibility is kept for views that attach later.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeVisibilityEmptyView(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The String and resource-id overloads build different command classes, SnackBarShortCommand
     * and SnackBarShort1Command, even though both carry the tag snackBarShort.
     */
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
     * The vararg arrives here as an array. The command keeps that array, and the loop spreads it
     * back out, so each view receives the format arguments as separate values.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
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
     * Snackbar messages use the one-execution strategy. A message sent while detached is shown
     * once on attach and then discarded.
     */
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
     * Its command uses SkipStrategy, which neither stores nor removes anything. If no view is
     * attached, this call is lost rather than replayed.
     */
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
     * This also uses SkipStrategy, so only views attached at the moment of the call see the
     * screen.
     */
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
     * showProgress and hideProgress are separate one-execution commands. A show followed by a hide
     * while detached replays both in order and ends hidden; a view that attaches after delivery
     * gets neither.
     */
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
     * The navigation object stays inside the queued command until some view receives it.
     */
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
     * The close command uses the add-to-end-single strategy, so it stays queued and runs again on
     * every later attach. The matching show command is never queued.
     */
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
     * The two lambdas, and anything they capture, are held by the queued command until a view
     * receives the alert. The view is given the same function objects.
     */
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
     * Showing and closing the server error view both use SkipStrategy, so neither is remembered. A
     * view attaching after either call does not learn its outcome.
     */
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
     * The badge flag uses the add-to-end-single strategy. Its latest value, for example true after
     * an earlier false, persists and is reapplied on each attach.
     */
    override fun updateNotificationBadge(isHasNotifications: Boolean) {
        val command = UpdateNotificationBadgeCommand(isHasNotifications)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateNotificationBadge(isHasNotifications)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class passes a tag and a strategy class to ViewCommand. beforeApply and
     * afterApply consult that strategy class, and apply repeats the view call when the command is
     * replayed from the queue.
     */
    inner class ScrollToTopCommand : ViewCommand<ContactsAndChatsView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.scrollToTop()
        }
    }

    inner class ResetOffsetCommand : ViewCommand<ContactsAndChatsView>("resetOffset", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.resetOffset()
        }
    }

    /**
     * The contact captured at call time is the same object the view receives on replay.
     */
    inner class UpdateItemCommand(val contact: Contact) : ViewCommand<ContactsAndChatsView>("updateItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.updateItem(contact)
        }
    }

    inner class AddItemCommand(val contact: Contact) : ViewCommand<ContactsAndChatsView>("addItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.addItem(contact)
        }
    }

    /**
     * All three arguments are kept together, so a replayed call pairs the contact list with the
     * user id and flag it was sent with.
     */
    inner class ShowContactsCommand(val isRefresh: Boolean, val contacts: List<Contact>, val currentUserId: Int) : ViewCommand<ContactsAndChatsView>("showContacts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.showContacts(isRefresh, contacts, currentUserId)
        }
    }

    /**
     * The add-to-end-single strategy matches earlier commands by class. Reusing this class for
     * another method would make the two methods replace each other's stored value.
     */
    inner class SetupContactsCounterCommand(val count: Int) : ViewCommand<ContactsAndChatsView>("setupContactsCounter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.setupContactsCounter(count)
        }
    }

    inner class SetChatPreviewCommand(val chat: RoomNew) : ViewCommand<ContactsAndChatsView>("setChatPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.setChatPreview(chat)
        }
    }

    inner class OpenFilterScreenCommand(val chats: Array<Channel>) : ViewCommand<ContactsAndChatsView>("openFilterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.openFilterScreen(chats)
        }
    }

    inner class OpenNewMessageScreenCommand(val defaultChannel: Channel?) : ViewCommand<ContactsAndChatsView>("openNewMessageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.openNewMessageScreen(defaultChannel)
        }
    }

    inner class OnLastOpenedContactUpdatedCommand(val newContact: Contact) : ViewCommand<ContactsAndChatsView>("onLastOpenedContactUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.onLastOpenedContactUpdated(newContact)
        }
    }

    inner class RemoveLastOpenedContactCommand(val contactId: Int) : ViewCommand<ContactsAndChatsView>("removeLastOpenedContact", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.removeLastOpenedContact(contactId)
        }
    }

    /**
     * Stores only the flag. The strategy class decides that a later instance of this command
     * replaces this one.
     */
    inner class SetupFilterIndicatorCommand(val isVisible: Boolean) : ViewCommand<ContactsAndChatsView>("setupFilterIndicator", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.setupFilterIndicator(isVisible)
        }
    }

    inner class ChangeVisibilityNoSearchResultViewCommand(val isVisible: Boolean) : ViewCommand<ContactsAndChatsView>("changeVisibilityNoSearchResultView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.changeVisibilityNoSearchResultView(isVisible)
        }
    }

    inner class ChangeVisibilityNoContactsViewCommand(val isVisible: Boolean) : ViewCommand<ContactsAndChatsView>("changeVisibilityNoContactsView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.changeVisibilityNoContactsView(isVisible)
        }
    }

    inner class SetNewChatPreviewCommand(val contactToUpdate: Contact) : ViewCommand<ContactsAndChatsView>("setNewChatPreview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.setNewChatPreview(contactToUpdate)
        }
    }

    inner class SetupNewContactCommand(val contact: Contact) : ViewCommand<ContactsAndChatsView>("setupNewContact", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.setupNewContact(contact)
        }
    }

    inner class OnMessageReadCommand(val readMessageInfo: ReadChatMessageWrapper) : ViewCommand<ContactsAndChatsView>("onMessageRead", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.onMessageRead(readMessageInfo)
        }
    }

    inner class SetSearchChatPreviewCommand(val message: SearchChatByMessagePreview) : ViewCommand<ContactsAndChatsView>("setSearchChatPreview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.setSearchChatPreview(message)
        }
    }

    inner class OpenChannelChatCommand(val contactId: Int, val searchMessage: SearchChatByMessagePreview?) : ViewCommand<ContactsAndChatsView>("openChannelChat", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.openChannelChat(contactId, searchMessage)
        }
    }

    inner class ShowContactUnassembledDialogCommand : ViewCommand<ContactsAndChatsView>("showContactUnassembledDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.showContactUnassembledDialog()
        }
    }

    inner class OpenOrderCreationScreenCommand(val contact: Contact, val orderKind: OrderKindEntity) : ViewCommand<ContactsAndChatsView>("openOrderCreationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.openOrderCreationScreen(contact, orderKind)
        }
    }

    inner class SetComposeEmailBtnVisibilityCommand(val isVisible: Boolean) : ViewCommand<ContactsAndChatsView>("setComposeEmailBtnVisibility", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.setComposeEmailBtnVisibility(isVisible)
        }
    }

    /**
     * This is the only add-to-end-single command among the inherited status members here, apart
     * from the notification badge and the no-internet close.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) : ViewCommand<ContactsAndChatsView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ContactsAndChatsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag snackBarShort with SnackBarShortCommand. The strategies used here compare
     * neither tags nor classes, so both kinds can be queued at once.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ContactsAndChatsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ContactsAndChatsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ContactsAndChatsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> so it can hold the vararg array. apply spreads it again so the
     * view's vararg parameter receives the same elements.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<ContactsAndChatsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ContactsAndChatsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ContactsAndChatsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ContactsAndChatsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ContactsAndChatsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * The skip strategy never adds this command to the queue, so it reaches a view only through
     * the direct loop in showNoInternetConnectionErrorWindow.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ContactsAndChatsView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ContactsAndChatsView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ContactsAndChatsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ContactsAndChatsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<ContactsAndChatsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<ContactsAndChatsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<ContactsAndChatsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ContactsAndChatsView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<ContactsAndChatsView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.openStartScreen()
        }
    }

    /**
     * This command is the one that persists, unlike its skip-strategy show counterpart.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ContactsAndChatsView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ContactsAndChatsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both callbacks are fields of the command, so they live as long as the command stays queued.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<ContactsAndChatsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<ContactsAndChatsView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.showServerErrorView()
        }
    }

    /**
     * Uses SkipStrategy like its show counterpart, so closing is not recorded for views that
     * attach later.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<ContactsAndChatsView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand : ViewCommand<ContactsAndChatsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.openEmailClient()
        }
    }

    /**
     * The most recent flag is the one reapplied. Each new call replaces the previous
     * UpdateNotificationBadgeCommand in the queue.
     */
    inner class UpdateNotificationBadgeCommand(val isHasNotifications: Boolean) : ViewCommand<ContactsAndChatsView>("updateNotificationBadge", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsAndChatsView) {
            view.updateNotificationBadge(isHasNotifications)
        }
    }
}
