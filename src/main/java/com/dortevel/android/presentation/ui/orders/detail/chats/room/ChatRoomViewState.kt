/*
 * Implements ChatRoomView as a Moxy view state that sits between the presenter and any number of
 * attached views. Each method wraps its arguments in an inner ViewCommand that carries the method
 * name and a strategy class, and hands it to viewCommands.beforeApply. If views are attached, it
 * then calls the same method on each of them and lets afterApply decide whether the command stays
 * queued. With no view attached the method returns after queueing, and Moxy later replays the
 * queue through each command's apply. A command's fields must therefore hold everything the call
 * needs.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import androidx.lifecycle.MutableLiveData
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.dialog.DialogFieldModel
import io.realm.RealmResults
import java.io.File
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Acting as the view lets the presenter call methods here without knowing whether a real screen
 * exists; the views list and viewCommands queue inherited from MvpViewState are the shared state
 * every method below touches.
 */
class `ChatRoomView$$State`: MvpViewState<ChatRoomView>(), ChatRoomView {

    /**
     * AddToEndSingle replaces an earlier queued banner command. Calling with true and then false
     * while detached leaves only the false command, so the next view hides the banner and never
     * shows it.
     */
    inner class ShowLeadWithoutCustomerBannerCommand(val visible: Boolean):ViewCommand<ChatRoomView>("showLeadWithoutCustomerBanner", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showLeadWithoutCustomerBanner(visible)
    }

    /**
     * The step order matters. beforeApply queues the command first, so the early return on
     * hasNotView still leaves it for replay on attach. afterApply runs only after every attached
     * view has been called.
     */
    override fun showLeadWithoutCustomerBanner(visible: Boolean) {
        val command = ShowLeadWithoutCustomerBannerCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showLeadWithoutCustomerBanner(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The text is replayed on every attach. After setCustomerBannerText("A") and then ("B"), only
     * "B" is still queued, and a view created later shows "B" straight away.
     */
    inner class SetCustomerBannerTextCommand(val text: String):ViewCommand<ChatRoomView>("setCustomerBannerText", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.setCustomerBannerText(text)
    }

    /**
     * With several attached views, each one receives the text in the views iteration order before
     * the command is committed by afterApply.
     */
    override fun setCustomerBannerText(text: String) {
        val command = SetCustomerBannerTextCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setCustomerBannerText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution keeps the command until an attached view has run it once and then removes it. A
     * screen recreated after that does not open the public contract page a second time.
     */
    inner class OpenContractorProfilePublicContractPageCommand(val workspaceId: Int, val employeeId: Int):ViewCommand<ChatRoomView>("openContractorProfilePublicContractPage", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openContractorProfilePublicContractPage(workspaceId, employeeId)
    }

    /**
     * Called while detached, for example during a configuration change, the page opens as soon as
     * the new view attaches, with the two ids captured here.
     */
    override fun openContractorProfilePublicContractPage(workspaceId: Int, employeeId: Int) {
        val command = OpenContractorProfilePublicContractPageCommand(workspaceId, employeeId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openContractorProfilePublicContractPage(workspaceId, employeeId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Calling openContractorProfile(5) twice while detached queues two separate commands, because
     * OneExecution does not merge them, so the attaching view receives contactId 5 twice in a row.
     */
    inner class OpenContractorProfileCommand(val contactId: Int):ViewCommand<ChatRoomView>("openContractorProfile", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openContractorProfile(contactId)
    }

    override fun openContractorProfile(contactId: Int) {
        val command = OpenContractorProfileCommand(contactId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openContractorProfile(contactId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * All four arguments are captured at call time. A later change to the feedback status does not
     * alter a command that is already queued.
     */
    inner class OpenCompletionFragmentCommand(val toEmployee: Int, val orderId: Int,val contractorFullName:String,val isFeedbackExists:Boolean):ViewCommand<ChatRoomView>("openCompletionFragment", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openCompletionFragment(toEmployee,orderId,contractorFullName,isFeedbackExists)
    }
    override fun openCompletionFragment(toEmployee: Int, orderId: Int,contractorFullName:String,isFeedbackExists:Boolean) {
        val command = OpenCompletionFragmentCommand(toEmployee, orderId,contractorFullName,isFeedbackExists)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openCompletionFragment(toEmployee, orderId,contractorFullName,isFeedbackExists)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps one typing command, the latest. onChatTyping("Ann", true) followed by
     * onChatTyping("Ann", false) replays only the false call on attach.
     */
    inner class OnChatTypingCommand(val fullName: String, val visible: Boolean):ViewCommand<ChatRoomView>("onChatTyping", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.onChatTyping(fullName,visible)
    }

    /**
     * This command and clearChatTyping are separate command types, so both can be queued at once.
     * Replay follows the order of their latest calls: after onChatTyping then clearChatTyping, the
     * clear runs last and wins.
     */
    override fun onChatTyping(fullName: String, visible: Boolean) {
        val command = OnChatTypingCommand(fullName,visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onChatTyping(fullName,visible)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Having its own command type means this does not remove a queued onChatTyping. It only takes
     * its place at the end of the queue, which is what makes the clear replay after any earlier
     * typing state.
     */
    inner class ClearChatTypingCommand():ViewCommand<ChatRoomView>("clearChatTyping", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.clearChatTyping()
    }


    override fun clearChatTyping() {
        val command = ClearChatTypingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.clearChatTyping()
        }
        viewCommands.afterApply(command)
    }


    /**
     * This local File overload and the url-plus-FileModel overload share the tag "openFileViewer"
     * but are separate command classes, and the one below carries a numeric suffix so the names do
     * not clash.
     */
    inner class OpenFileViewerCommand(val file: File):ViewCommand<ChatRoomView>("openFileViewer", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openFileViewer(file)
    }

    override fun openFileViewer(file: File) {
        val command = OpenFileViewerCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openFileViewer(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both flags are fixed when the click is forwarded. The dialog the view opens on replay
     * reflects the negotiation state at call time, not at attach time.
     */
    inner class OnChangeNegotiationClickCommand(val isNewNegotiation: Boolean, val canSendContract: Boolean):ViewCommand<ChatRoomView>("onChangeNegotiationClick", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.onChangeNegotiationClick(isNewNegotiation,canSendContract)
    }

    override fun onChangeNegotiationClick(isNewNegotiation: Boolean, canSendContract: Boolean) {
        val command = OnChangeNegotiationClickCommand(isNewNegotiation,canSendContract)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onChangeNegotiationClick(isNewNegotiation,canSendContract)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given, so the attaching view sees the same list
     * object the caller passed in.
     */
    inner class OpenFileActionsDialogCommand(val file: FileModel, val fields: List<DialogFieldModel>):ViewCommand<ChatRoomView>("openFileActionsDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openFileActionsDialog(file,fields)
    }

    override fun openFileActionsDialog(file: FileModel, fields: List<DialogFieldModel>) {
        val command = OpenFileActionsDialogCommand(file,fields)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openFileActionsDialog(file,fields)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three values are delivered together once, so the view gets the workspace, file id and
     * name that belong to the same failed Drive access.
     */
    inner class OpenGoogleAccountNotFoundCommand(val workspaceId: Int, val fileId: Int, val fileName: String):ViewCommand<ChatRoomView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openGoogleAccountNotFound(workspaceId,fileId,fileName)
    }

    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        val command = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution means the Drive url opens once. A view attaching after delivery does not
     * receive it again.
     */
    inner class OpenFileInGoogleDriveCommand(val url: String):ViewCommand<ChatRoomView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openFileInGoogleDrive(url)
    }

    override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openFileInGoogleDrive(url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is the overload that takes a url and a FileModel. The suffix 1 separates it from
     * OpenFileViewerCommand while keeping the shared method tag.
     */
    inner class OpenFileViewer1Command(val url: String, val file: FileModel):ViewCommand<ChatRoomView>("openFileViewer", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openFileViewer(url,file)
    }

    override fun openFileViewer(url: String, file: FileModel) {
        val command = OpenFileViewer1Command(url,file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openFileViewer(url,file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The message text is replayed on every attach, so a recreated view refills its input with the
     * most recent text passed here.
     */
    inner class SetupMessageCommand(val message: String):ViewCommand<ChatRoomView>("setupMessage", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.setupMessage(message)
    }

    /**
     * setupMessage and clearMessageField are separate AddToEndSingle commands. After
     * setupMessage("hi") and then clearMessageField(), both remain queued, and on attach the field
     * is filled and then emptied in that order.
     */
    override fun setupMessage(message: String) {
        val command = SetupMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setupMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command is never removed after delivery. Each reattach empties the field again unless a
     * later setupMessage call has moved behind it in the queue.
     */
    inner class ClearMessageFieldCommand():ViewCommand<ChatRoomView>("clearMessageField", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.clearMessageField()
    }

    override fun clearMessageField() {
        val command = ClearMessageFieldCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.clearMessageField()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Visibility is lasting state, so only the latest value survives. Hiding and then showing the
     * choose-contractor button while detached replays only the show.
     */
    inner class ChangeVisibilityBtnChooseContractorCommand(val visible: Boolean):ViewCommand<ChatRoomView>("changeVisibilityBtnChooseContractor", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.changeVisibilityBtnChooseContractor(visible)
    }

    override fun changeVisibilityBtnChooseContractor(visible: Boolean) {
        val command = ChangeVisibilityBtnChooseContractorCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.changeVisibilityBtnChooseContractor(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This works the same as the contractor button. The add-negotiation button's latest visibility
     * is reapplied to every view that attaches.
     */
    inner class ChangeVisibilityBtnAddNegotiationCommand(val visible: Boolean):ViewCommand<ChatRoomView>("changeVisibilityBtnAddNegotiation", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.changeVisibilityBtnAddNegotiation(visible)
    }

    override fun changeVisibilityBtnAddNegotiation(visible: Boolean) {
        val command = ChangeVisibilityBtnAddNegotiationCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.changeVisibilityBtnAddNegotiation(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The content area's visibility is reapplied on each attach, so a recreated screen matches the
     * last value the presenter sent without asking again.
     */
    inner class ChangeVisibilityContentViewCommand(val visible: Boolean):ViewCommand<ChatRoomView>("changeVisibilityContentView", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.changeVisibilityContentView(visible)
    }

    override fun changeVisibilityContentView(visible: Boolean) {
        val command = ChangeVisibilityContentViewCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.changeVisibilityContentView(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The input container's last visibility persists across view recreation in the same way as the
     * other visibility commands.
     */
    inner class ChangeVisibilityInputMessageContainerCommand(val visible: Boolean):ViewCommand<ChatRoomView>("changeVisibilityInputMessageContainer", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.changeVisibilityInputMessageContainer(visible)
    }

    override fun changeVisibilityInputMessageContainer(visible: Boolean) {
        val command = ChangeVisibilityInputMessageContainerCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.changeVisibilityInputMessageContainer(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The resolved flag is stored, so a detached call with isAnyway true replays as true. A later
     * scrollToBottom(false) replaces it, because only one scroll command is kept.
     */
    inner class ScrollToBottomCommand(val isAnyway: Boolean):ViewCommand<ChatRoomView>("scrollToBottom", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.scrollToBottom(isAnyway)
    }

    /**
     * Being AddToEndSingle, the last scroll request runs again on every reattach, not only on the
     * first attach after the call.
     */
    override fun scrollToBottom(isAnyway: Boolean) {
        val command = ScrollToBottomCommand(isAnyway)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.scrollToBottom(isAnyway)
        }
        viewCommands.afterApply(command)
    }

    /**
     * activateBtnSend(false) followed by activateBtnSend(true) leaves only the true command, so a
     * new view starts with the send button enabled.
     */
    inner class ActivateBtnSendCommand(val activate: Boolean):ViewCommand<ChatRoomView>("activateBtnSend", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.activateBtnSend(activate)
    }

    override fun activateBtnSend(activate: Boolean) {
        val command = ActivateBtnSendCommand(activate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.activateBtnSend(activate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The dialog is shown by one attach only. Rotating after it has been delivered does not queue
     * a second dialog from this state.
     */
    inner class ShowChooserContractorDialogCommand(): ViewCommand<ChatRoomView>("showChooserContractorDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showChooserContractorDialog()
    }

    override fun showChooserContractorDialog() {
        val command = ShowChooserContractorDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showChooserContractorDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Separate calls are not merged. updateOldItem(3) and then updateOldItem(7) while detached
     * reach the next view as two calls, 3 first and then 7.
     */
    inner class UpdateOldItemCommand(val count: Int):ViewCommand<ChatRoomView>("updateOldItem", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.updateOldItem(count)
    }

    override fun updateOldItem(count: Int) {
        val command = UpdateOldItemCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateOldItem(count)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The two ids are captured together, and the navigation fires once on the first view to
     * attach.
     */
    inner class OpenOrderDetailsScreenCommand(val orderStatusId: Int, val workspaceId: Int):ViewCommand<ChatRoomView>("openOrderDetailsScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openOrderDetailsScreen(orderStatusId,workspaceId)
    }

    override fun openOrderDetailsScreen(orderStatusId: Int, workspaceId: Int) {
        val command = OpenOrderDetailsScreenCommand(orderStatusId, workspaceId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openOrderDetailsScreen(orderStatusId, workspaceId)
        }
        viewCommands.afterApply(command)
    }


    /**
     * The command holds the onSuccess lambda, and anything that lambda captures, until a view
     * receives it. The view is given the same callback instance the presenter created.
     */
    inner class ModalTimeInCommand(val onSuccess: () -> Unit):ViewCommand<ChatRoomView>("modalTimeIn", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.modalTimeIn(onSuccess)
    }

    /**
     * If several views are attached, each receives the same onSuccess lambda, so the callback can
     * be invoked once per view that runs it.
     */
    override fun modalTimeIn(onSuccess: () -> Unit) {
        val command = ModalTimeInCommand(onSuccess)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.modalTimeIn(onSuccess)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Each of the three arguments may be null and is passed on unchanged. The command keeps the
     * same RealmResults reference it was given rather than building its own list.
     */
    inner class LoadDataCommand(val messages: RealmResults<MessageRealm>?, val orderStatus: OrderMainEntity?, val userId: Int?):ViewCommand<ChatRoomView>("loadData", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.loadData(messages,orderStatus,userId)
    }

    /**
     * OneExecution means a view recreated after delivery does not receive the messages again from
     * this queue.
     */
    override fun loadData(messages: RealmResults<MessageRealm>?, orderStatus: OrderMainEntity?, userId: Int?) {
        val command = LoadDataCommand(messages,orderStatus,userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.loadData(messages,orderStatus,userId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * All five toolbar strings are stored together and replayed on every attach, so a new view
     * shows the latest toolbar without a fresh call from the presenter.
     */
    inner class SetToolbarInfoCommand(val username: String, val userWorkspace: String, val userAvatarUrl: String, val userId: String, val userAvatarPlaceholder: String):ViewCommand<ChatRoomView>("setToolbarInfo", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.setToolbarInfo(username,userWorkspace,userAvatarUrl,userId,userAvatarPlaceholder)
    }

    override fun setToolbarInfo(username: String, userWorkspace: String, userAvatarUrl: String, userId: String, userAvatarPlaceholder: String) {
        val command = SetToolbarInfoCommand(username,userWorkspace,userAvatarUrl,userId,userAvatarPlaceholder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setToolbarInfo(username,userWorkspace,userAvatarUrl,userId,userAvatarPlaceholder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null lastSeenAt is stored and replayed as null, so the view must handle the absent value
     * each time it attaches.
     */
    inner class SetLastSeenAtCommand(val lastSeenAt: Long?):ViewCommand<ChatRoomView>("setLastSeenAt", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.setLastSeenAt(lastSeenAt)
    }
    /**
     * Only the latest timestamp is kept. Calls with 100 and then 200 leave 200 for the next view.
     */
    override fun setLastSeenAt(lastSeenAt: Long?) {
        val command = SetLastSeenAtCommand(lastSeenAt)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setLastSeenAt(lastSeenAt)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the MutableLiveData reference. Values posted to it later reach the new
     * view through its own observer, not through this command queue.
     */
    inner class SetupObserverCommand(val lastSeenAt: MutableLiveData<Long?>):ViewCommand<ChatRoomView>("setupObserver", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.setupObserver(lastSeenAt)
    }

    override fun setupObserver(lastSeenAt: MutableLiveData<Long?>) {
        val command = SetupObserverCommand(lastSeenAt)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setupObserver(lastSeenAt)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The block body behaves the same as the expression bodies of the other commands; apply only
     * forwards the phone number.
     */
    inner class OpenLeadWithoutCustomerDialogCommand(val phoneNumber: String):ViewCommand<ChatRoomView>("openLeadWithoutCustomerDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) {
            view.openLeadWithoutCustomerDialog(phoneNumber)
        }
    }

    /**
     * The phone number reaches the dialog once, on the first view that is attached at the time or
     * attaches later.
     */
    override fun openLeadWithoutCustomerDialog(phoneNumber: String) {
        val command = OpenLeadWithoutCustomerDialogCommand(phoneNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openLeadWithoutCustomerDialog(phoneNumber)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command has no arguments, so a queued instance only records that the documents dialog
     * is still owed to a view.
     */
    inner class OpenChangeDocumentsDialogCommand():ViewCommand<ChatRoomView>("openChangeDocumentsDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openChangeDocumentsDialog()
    }

    override fun openChangeDocumentsDialog() {
        val command = OpenChangeDocumentsDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openChangeDocumentsDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both nullable values are kept as given, including the case where both are null.
     */
    inner class OpenVerificationDialogCommand(val messageRealm: MessageRealm?, val messageText: String?):ViewCommand<ChatRoomView>("openVerificationDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openVerificationDialog(messageRealm, messageText)
    }

    override fun openVerificationDialog(messageRealm: MessageRealm?, messageText: String?) {
        val command = OpenVerificationDialogCommand(messageRealm, messageText)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openVerificationDialog(messageRealm, messageText)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The reject-reason dialog is delivered once and then dropped from the queue.
     */
    inner class ShowReasonRejectDialogCommand():ViewCommand<ChatRoomView>("showReasonRejectDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showReasonRejectDialog()
    }

    override fun showReasonRejectDialog() {
        val command = ShowReasonRejectDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showReasonRejectDialog()
        }
        viewCommands.afterApply(command)
    }
    /**
     * Without arguments and under AddToEndSingle, a single instance stays queued after the first
     * call, and setupCommand runs again on every view that attaches.
     */
    inner class SetupCommandCommand():ViewCommand<ChatRoomView>("setupCommand", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.setupCommand()
    }

    override fun setupCommand() {
        val command = SetupCommandCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setupCommand()
        }
        viewCommands.afterApply(command)
    }

    /**
     * From here on the methods are the ones ChatRoomView inherits. They use the same queue and
     * dispatch steps, with strategies chosen in these command classes.
     */
    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean):ViewCommand<ChatRoomView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openAttachFilesDialog(isLoadFromDiskAvailable)
    }

    /**
     * The availability flag is captured at call time, so the attach dialog offers the disk option
     * as it stood when the presenter asked.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenImagePickerCommand():ViewCommand<ChatRoomView>("openImagePicker", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openImagePicker()
    }

    /**
     * Picker and camera requests are one-shot. A request made while detached opens the picker on
     * the next attach, and then only once.
     */
    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openImagePicker()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenCameraCommand():ViewCommand<ChatRoomView>("openCamera", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openCamera()
    }

    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openCamera()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenFilePickerCommand():ViewCommand<ChatRoomView>("openFilePicker", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openFilePicker()
    }

    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openFilePicker()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The ArrayList reference is kept as passed, so the storage picker starts from that same list
     * of selected ids.
     */
    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>):ViewCommand<ChatRoomView>("openStoragePicker", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openStoragePicker(selectedIds)
    }

    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openStoragePicker(selectedIds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The whole file list is replayed on each attach, and a later setupFiles call replaces the
     * earlier queued list.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>):ViewCommand<ChatRoomView>("setupFiles", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.setupFiles(files)
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setupFiles(files)
        }
        viewCommands.afterApply(command)
    }

    /**
     * setupFile is a separate command from setupFiles, so one of each can be queued at once. Each
     * call replaces only the previous single-file command.
     */
    inner class SetupFileCommand(val file: StorageFileEntity):ViewCommand<ChatRoomView>("setupFile", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.setupFile(file)
    }

    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setupFile(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Two deletes while detached, for example ids 4 and 9, are both delivered in call order,
     * because OneExecution keeps every instance.
     */
    inner class DeleteFileCommand(val id: Int):ViewCommand<ChatRoomView>("deleteFile", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.deleteFile(id)
    }

    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.deleteFile(id)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressDialogCommand():ViewCommand<ChatRoomView>("showProgressDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showProgressDialog()
    }

    /**
     * showProgressDialog and hideProgressDialog queue separately. Show followed by hide while
     * detached reaches the view as show and then hide, not as nothing.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressDialogCommand():ViewCommand<ChatRoomView>("hideProgressDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.hideProgressDialog()
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The files container's last visibility is reapplied to every view that attaches.
     */
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean):ViewCommand<ChatRoomView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.changeVisibilityFilesContainer(visible)
    }

    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.changeVisibilityFilesContainer(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The url list and the selected url are kept together, so the full-screen viewer opens on the
     * image that was chosen at call time.
     */
    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String):ViewCommand<ChatRoomView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openFullScreenImageScreen(urls, selectedUrl)
    }

    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openFullScreenImageScreen(urls, selectedUrl)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only one file-update command is kept. updateFileItem(A) and then updateFileItem(B) while
     * detached leaves only B's update for the next view.
     */
    inner class UpdateFileItemCommand(val file: StorageFileEntity):ViewCommand<ChatRoomView>("updateFileItem", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.updateFileItem(file)
    }

    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateFileItem(file)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenRenameDialogCommand(val file: FileModel):ViewCommand<ChatRoomView>("openRenameDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openRenameDialog(file)
    }

    /**
     * The rename dialog opens once for the captured FileModel. closeRenameDialog is separately
     * one-shot and is delivered after it if it is called later.
     */
    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openRenameDialog(file)
        }
        viewCommands.afterApply(command)
    }

    inner class CloseRenameDialogCommand():ViewCommand<ChatRoomView>("closeRenameDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.closeRenameDialog()
    }

    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.closeRenameDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * All four values needed by the confirmation dialog travel with the command, including whether
     * the file has connections to the given entity.
     */
    inner class ShowDeleteConfirmationDialogCommand(val hasConnections: Boolean, val file: FileModel, val entityType: String, val entityId: Int):ViewCommand<ChatRoomView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
    }

    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both snackBarShort overloads share the tag "snackBarShort" but are separate classes, and the
     * numeric suffix marks the resource-id overload.
     */
    inner class SnackBarShortCommand(val msg: String):ViewCommand<ChatRoomView>("snackBarShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.snackBarShort(msg)
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int):ViewCommand<ChatRoomView>("snackBarShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.snackBarShort(resId)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String):ViewCommand<ChatRoomView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.snackBarLong(msg)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int):ViewCommand<ChatRoomView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.snackBarLong(resId)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an Array and is stored as one. apply spreads it back into the vararg,
     * so snackBarLong(id, "a", 2) reaches the view with the same two arguments.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>):ViewCommand<ChatRoomView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.snackBarLong(resId, *args)
    }

    /**
     * args here is the array form of the vararg, which is why the constructor takes it without a
     * spread operator while the view call needs one.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars are one-shot, so a message is shown once even if the view is recreated
     * afterwards.
     */
    inner class SnackBarSuccessShortCommand(val msg: String):ViewCommand<ChatRoomView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.snackBarSuccessShort(msg)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String):ViewCommand<ChatRoomView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.snackBarSuccessLong(msg)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int):ViewCommand<ChatRoomView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.snackBarSuccessShort(resId)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The resource-id overload of the long success snackbar follows the same rule: one delivery,
     * then removal.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int):ViewCommand<ChatRoomView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.snackBarSuccessLong(resId)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy does not keep the command. Called with no view attached, the no-internet window
     * is never shown, even after a view attaches.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand():ViewCommand<ChatRoomView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showNoInternetConnectionErrorWindow()
    }

    /**
     * With a view attached the window still opens, because dispatch to the views does not depend
     * on the strategy.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand():ViewCommand<ChatRoomView>("showServiceUnavailableScreen", SkipStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showServiceUnavailableScreen()
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate one-shot commands and are delivered in call
     * order.
     */
    inner class ShowProgressCommand():ViewCommand<ChatRoomView>("showProgress", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showProgress()
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand():ViewCommand<ChatRoomView>("hideProgress", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.hideProgress()
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showErrorView and hideErrorView are both one-shot, so a view attaching later gets only the
     * ones that have not yet reached a view.
     */
    inner class ShowErrorViewCommand():ViewCommand<ChatRoomView>("showErrorView", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showErrorView()
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand():ViewCommand<ChatRoomView>("hideErrorView", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.hideErrorView()
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand():ViewCommand<ChatRoomView>("openMainScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openMainScreen()
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation object is kept until delivery and passed to the view as the same
     * instance.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation):ViewCommand<ChatRoomView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openMainScreenWithNavigation(navigation)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand():ViewCommand<ChatRoomView>("openStartScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openStartScreen()
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the matching show command, which is not kept, this close command is AddToEndSingle.
     * It stays queued and runs again on every attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand():ViewCommand<ChatRoomView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.closeNoInternetConnectionErrorWindow()
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int):ViewCommand<ChatRoomView>("showAlert", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showAlert(resId)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are held with the title and message until a view receives them. That
     * view then runs the presenter's own callbacks.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit):ViewCommand<ChatRoomView>("showAlert", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showAlert(title, message, yesAction, noAction)
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The server error view is skipped when no view is attached, so a later attach does not show
     * an error that happened while detached.
     */
    inner class ShowServerErrorViewCommand():ViewCommand<ChatRoomView>("showServerErrorView", SkipStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.showServerErrorView()
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Closing is also skipped when detached, so the show and close calls of this pair reach only
     * views that are attached at the time.
     */
    inner class CloseServerErrorViewCommand():ViewCommand<ChatRoomView>("closeServerErrorView", SkipStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.closeServerErrorView()
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand():ViewCommand<ChatRoomView>("openEmailClient", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChatRoomView) = view.openEmailClient()
    }

    /**
     * The email client opens once on the first view to receive the command, and it is not reopened
     * after recreation.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

}
