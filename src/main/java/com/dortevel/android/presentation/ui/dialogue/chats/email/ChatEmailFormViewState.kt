/*
 * Stands between the presenter and the attached ChatEmailFormView instances by turning each view
 * call into a command object. Every override runs the same steps: build the command, pass it to
 * viewCommands.beforeApply, return if no view is attached, call every attached view directly, then
 * pass it to viewCommands.afterApply. Most commands use OneExecutionStateStrategy and are
 * delivered once, even if that delivery waits for the next attach. Four file-related commands and
 * closeNoInternetConnectionErrorWindow use AddToEndSingleStrategy and stay queued. Four
 * error-screen commands use SkipStrategy and reach only views attached at call time.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.email

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Moxy view state of ChatEmailFormView: each call is recorded as a command under its strategy
 * and replayed to views that attach later.
 */
class `ChatEmailFormView$$State` : MvpViewState<ChatEmailFormView>(), ChatEmailFormView {
    /**
     * beforeApply has to run before the view check because it is what records the command. Under
     * OneExecutionStateStrategy it appends the command to the queue. If a view is attached, the
     * command is applied below and afterApply removes it again. Otherwise it stays queued, so a
     * call made while detached is not lost.
     */
    override fun openContactSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        val command = OpenContactSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)
        // True when no view is attached. Returning here skips both the direct calls and
        // afterApply, so the command stays in the queue. Moxy applies it when a view attaches and
        // then settles it by its strategy, which for this one means removal.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the same arguments. selectedId is the caller's ArrayList
        // object, also held by the command, so changes made to that list after this call also show
        // in a queued command before it is applied.
        for (view in views) {
            view.openContactSelectionDialog(workspaceId, selectedId)
        }
        // Reached only when at least one view took the call directly. For
        // OneExecutionStateStrategy this removes the command from the queue, so no later attach
        // sees it again.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the call's arguments so the call can be replayed. apply is what runs when queued
     * commands are restored to a newly attached view. As an inner class, each command also holds a
     * reference to this view state for as long as it is queued.
     */
    inner class OpenContactSelectionDialogCommand(val workspaceId: Int, val selectedId: ArrayList<Int>) : ViewCommand<ChatEmailFormView>("openContactSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openContactSelectionDialog(workspaceId, selectedId)
        }
    }

    /**
     * Same flow as openContactSelectionDialog. Both selectedChannel and queryMap are kept by
     * reference in the command, so later edits to either collection reach a command that is still
     * waiting for a view.
     */
    override fun openChannelSelectionDialog(workspaceId: Int, selectedChannel: ArrayList<Int>, queryMap: HashMap<String,String>) {
        val command = OpenChannelSelectionDialogCommand(workspaceId, selectedChannel, queryMap)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openChannelSelectionDialog(workspaceId, selectedChannel, queryMap)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the three arguments unchanged for replay. The tag string matches the method name, and
     * the strategy is the one-shot kind.
     */
    inner class OpenChannelSelectionDialogCommand(val workspaceId: Int, val selectedChannel: ArrayList<Int>, val queryMap: HashMap<String,String>) : ViewCommand<ChatEmailFormView>("openChannelSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openChannelSelectionDialog(workspaceId, selectedChannel, queryMap)
        }
    }

    /**
     * selectedEmail may be null and is stored and forwarded as null. A replayed dialog therefore
     * opens with the same (possibly empty) selection the presenter asked for.
     */
    override fun openEmailSelectionDialog(emailsList: List<Email>, selectedEmail: Email?) {
        val command = OpenEmailSelectionDialogCommand(emailsList, selectedEmail)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEmailSelectionDialog(emailsList, selectedEmail)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds emailsList as the list object passed in, so the replayed dialog shows that list's
     * contents at the moment it is applied.
     */
    inner class OpenEmailSelectionDialogCommand(val emailsList: List<Email>, val selectedEmail: Email?) : ViewCommand<ChatEmailFormView>("openEmailSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openEmailSelectionDialog(emailsList, selectedEmail)
        }
    }

    /**
     * All three arguments are non-null here. Because the strategy is one-shot, a result produced
     * while no view is attached is delivered once on the next attach rather than dropped, and is
     * not repeated after that.
     */
    override fun returnDataToChatScreen(contactId: Int, from: Channel, to: Email) {
        val command = ReturnDataToChatScreenCommand(contactId, from, to)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.returnDataToChatScreen(contactId, from, to)
        }
        viewCommands.afterApply(command)
    }

    inner class ReturnDataToChatScreenCommand(val contactId: Int, val from: Channel, val to: Email) : ViewCommand<ChatEmailFormView>("returnDataToChatScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.returnDataToChatScreen(contactId, from, to)
        }
    }

    /**
     * If the send completes while detached, the command waits in the queue. The next attached view
     * then gets onMessageSent exactly once for that contact.
     */
    override fun onMessageSent(contact: Contact) {
        val command = OnMessageSentCommand(contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onMessageSent(contact)
        }
        viewCommands.afterApply(command)
    }

    inner class OnMessageSentCommand(val contact: Contact) : ViewCommand<ChatEmailFormView>("onMessageSent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.onMessageSent(contact)
        }
    }

    /**
     * A null contact is queued and forwarded like any other value. This strategy does not merge
     * commands, so two calls made while detached are both kept and replayed in order: first the
     * earlier contact, then the later one.
     */
    override fun onContactSelected(contact: Contact?) {
        val command = OnContactSelectedCommand(contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onContactSelected(contact)
        }
        viewCommands.afterApply(command)
    }

    inner class OnContactSelectedCommand(val contact: Contact?) : ViewCommand<ChatEmailFormView>("onContactSelected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.onContactSelected(contact)
        }
    }

    /**
     * email and isDisabled travel in one command, so a replay restores both in a single call and
     * never applies one without the other.
     */
    override fun onContactEmailSelected(email: Email?, isDisabled: Boolean) {
        val command = OnContactEmailSelectedCommand(email, isDisabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onContactEmailSelected(email, isDisabled)
        }
        viewCommands.afterApply(command)
    }

    inner class OnContactEmailSelectedCommand(val email: Email?, val isDisabled: Boolean) : ViewCommand<ChatEmailFormView>("onContactEmailSelected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.onContactEmailSelected(email, isDisabled)
        }
    }

    /**
     * Same one-shot flow; a null channel is stored and passed on unchanged.
     */
    override fun onChannelSelected(channel: Channel?) {
        val command = OnChannelSelectedCommand(channel)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onChannelSelected(channel)
        }
        viewCommands.afterApply(command)
    }

    inner class OnChannelSelectedCommand(val channel: Channel?) : ViewCommand<ChatEmailFormView>("onChannelSelected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.onChannelSelected(channel)
        }
    }

    /**
     * After a view applies a mode change, the command leaves the queue. A view attached afterwards
     * therefore does not get the current mode from this state.
     */
    override fun onModeChange(mode: ChatEmailFormActionMode) {
        val command = OnModeChangeCommand(mode)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onModeChange(mode)
        }
        viewCommands.afterApply(command)
    }

    inner class OnModeChangeCommand(val mode: ChatEmailFormActionMode) : ViewCommand<ChatEmailFormView>("onModeChange", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.onModeChange(mode)
        }
    }

    /**
     * A null validationException is forwarded as is. Successive errors raised while detached are
     * each replayed once, in the order they were raised.
     */
    override fun showError(validationException: ChatEmailFormPresenter.ValidationException?) {
        val command = ShowErrorCommand(validationException)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(validationException)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val validationException: ChatEmailFormPresenter.ValidationException?) : ViewCommand<ChatEmailFormView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.showError(validationException)
        }
    }

    /**
     * recipients is a list of Int and String pairs, kept as given and passed to every attached
     * view or held until one attaches.
     */
    override fun openRecipientsSelectionDialog(currentWorkspaceId: Int, recipients: List<Pair<Int, String>>) {
        val command = OpenRecipientsSelectionDialogCommand(currentWorkspaceId, recipients)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openRecipientsSelectionDialog(currentWorkspaceId, recipients)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenRecipientsSelectionDialogCommand(val currentWorkspaceId: Int, val recipients: List<Pair<Int, String>>) : ViewCommand<ChatEmailFormView>("openRecipientsSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openRecipientsSelectionDialog(currentWorkspaceId, recipients)
        }
    }

    /**
     * Carries Contact and String pairs; same one-shot delivery as the other selection results.
     */
    override fun onRecipientSelected(recipients: List<Pair<Contact, String>>) {
        val command = OnRecipientSelectedCommand(recipients)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onRecipientSelected(recipients)
        }
        viewCommands.afterApply(command)
    }

    inner class OnRecipientSelectedCommand(val recipients: List<Pair<Contact, String>>) : ViewCommand<ChatEmailFormView>("onRecipientSelected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.onRecipientSelected(recipients)
        }
    }

    /**
     * From here on the overrides come from the interfaces that ChatEmailFormView extends. The flow
     * is unchanged, and isLoadFromDiskAvailable is stored for replay.
     */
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

    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) : ViewCommand<ChatEmailFormView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    /**
     * selectedIds is kept by reference like the other ArrayList arguments, and the picker opens
     * once.
     */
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

    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) : ViewCommand<ChatEmailFormView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * Uses AddToEndSingleStrategy. beforeApply removes an earlier queued SetupFilesCommand and
     * appends this one, and afterApply leaves it in place, so every later attach replays the
     * latest list. Example: setupFiles(a) then setupFiles(b) leaves only the command holding b,
     * and each newly attached view receives b.
     */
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

    inner class SetupFilesCommand(val files: List<StorageFileEntity>) : ViewCommand<ChatEmailFormView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.setupFiles(files)
        }
    }

    /**
     * Replacement goes by command class, so a SetupFileCommand only displaces another
     * SetupFileCommand, never a SetupFilesCommand. Example: setupFiles(a), setupFile(x),
     * setupFiles(b) leaves the queue as x then b. A newly attached view gets setupFile(x) first
     * and setupFiles(b) second.
     */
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

    inner class SetupFileCommand(val file: StorageFileEntity) : ViewCommand<ChatEmailFormView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.setupFile(file)
        }
    }

    /**
     * Commands without arguments still get a new instance per call, so each call is its own queue
     * entry.
     */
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

    inner class OpenImagePickerCommand() : ViewCommand<ChatEmailFormView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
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

    inner class OpenFilePickerCommand() : ViewCommand<ChatEmailFormView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openFilePicker()
        }
    }

    /**
     * One-shot like the other pickers: requested while detached, the camera opens on the next
     * attach and not again.
     */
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

    inner class OpenCameraCommand() : ViewCommand<ChatEmailFormView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openCamera()
        }
    }

    /**
     * Only the latest visibility survives in the queue. Example: true followed by false leaves
     * just the false command, which every view attaching afterwards applies.
     */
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

    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) : ViewCommand<ChatEmailFormView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    /**
     * Unlike updateFileItem, this is one-shot. Each deletion is queued separately and applied
     * once, so deleting ids 3 and 5 while detached replays deleteFile(3) then deleteFile(5) on the
     * next attach.
     */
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

    inner class DeleteFileCommand(val id: Int) : ViewCommand<ChatEmailFormView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.deleteFile(id)
        }
    }

    /**
     * Replacement is by command class, not by file. updateFileItem(a) followed by
     * updateFileItem(b) leaves only the command for b in the queue, and that command is replayed
     * on every later attach.
     */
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

    inner class UpdateFileItemCommand(val file: StorageFileEntity) : ViewCommand<ChatEmailFormView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.updateFileItem(file)
        }
    }

    /**
     * urls and selectedUrl are stored together, and the full-screen view opens once with both.
     */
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

    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) : ViewCommand<ChatEmailFormView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * Show and hide are separate one-shot commands. If both are called while detached, the next
     * attach applies show then hide in call order, and both leave the queue.
     */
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

    inner class ShowProgressDialogCommand() : ViewCommand<ChatEmailFormView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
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

    inner class HideProgressDialogCommand() : ViewCommand<ChatEmailFormView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.hideProgressDialog()
        }
    }

    /**
     * The FileModel is held by the command until a view applies it.
     */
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

    inner class OpenRenameDialogCommand(val file: FileModel) : ViewCommand<ChatEmailFormView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openRenameDialog(file)
        }
    }

    /**
     * Independent of the open command; each is queued and applied once in call order.
     */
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

    inner class CloseRenameDialogCommand() : ViewCommand<ChatEmailFormView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.closeRenameDialog()
        }
    }

    /**
     * All four arguments are stored together so the confirmation replays with the same file and
     * entity.
     */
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

    inner class ShowDeleteConfirmationDialogCommand(val hasConnections: Boolean, val file: FileModel, val entityType: String, val entityId: Int) : ViewCommand<ChatEmailFormView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    /**
     * Each snackbar call is one-shot; several shown while detached all appear on the next attach,
     * in call order.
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

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ChatEmailFormView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the snackBarShort tag with the String overload but is a different command class.
     * Under OneExecutionStateStrategy neither affects the other's queue entry.
     */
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

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ChatEmailFormView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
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

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ChatEmailFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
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

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ChatEmailFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args arrives as an Array<out Any>, is kept in the command as that array and spread back with
     * * when forwarded, so the view receives the same values as separate arguments. With no extra
     * arguments the array is empty and the view gets only resId.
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

    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<ChatEmailFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success snackbars follow the same one-shot rules as the plain ones above.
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

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ChatEmailFormView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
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

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ChatEmailFormView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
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

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ChatEmailFormView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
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

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ChatEmailFormView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy changes nothing in beforeApply or afterApply, so this reaches only views
     * attached at the moment of the call. With no view attached the call is lost and never
     * replayed.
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

    inner class ShowNoInternetConnectionErrorWindowCommand() : ViewCommand<ChatEmailFormView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also SkipStrategy: no queue entry, delivered only to views attached right now.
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

    inner class ShowServiceUnavailableScreenCommand() : ViewCommand<ChatEmailFormView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * One-shot, so a show and a later hide made while detached both replay on attach, show first.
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

    inner class ShowProgressCommand() : ViewCommand<ChatEmailFormView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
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

    inner class HideProgressCommand() : ViewCommand<ChatEmailFormView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.hideProgress()
        }
    }

    /**
     * One-shot; an error view requested while detached is shown once on the next attach.
     */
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

    inner class ShowErrorViewCommand() : ViewCommand<ChatEmailFormView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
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

    inner class HideErrorViewCommand() : ViewCommand<ChatEmailFormView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands are one-shot. A navigation requested while no view is attached happens
     * once on the next attach and is not repeated on later ones.
     */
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

    inner class OpenMainScreenCommand() : ViewCommand<ChatEmailFormView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation object is held by the command until applied.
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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ChatEmailFormView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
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

    inner class OpenStartScreenCommand() : ViewCommand<ChatEmailFormView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openStartScreen()
        }
    }

    /**
     * Uses AddToEndSingleStrategy while the matching show uses SkipStrategy. The close therefore
     * stays queued and is applied on every later attach, even when the show never reached that
     * view.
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

    inner class CloseNoInternetConnectionErrorWindowCommand() : ViewCommand<ChatEmailFormView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * One-shot alert from a resource id. It shares the showAlert tag with the overload below but
     * uses a separate command class.
     */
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

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ChatEmailFormView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.showAlert(resId)
        }
    }

    /**
     * The command holds yesAction and noAction. While it waits in the queue, those lambdas and
     * anything they capture stay reachable through it.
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

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<ChatEmailFormView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * SkipStrategy, like its close counterpart below: neither is queued, so both reach only views
     * attached at the time of the call.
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

    inner class ShowServerErrorViewCommand() : ViewCommand<ChatEmailFormView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.showServerErrorView()
        }
    }

    /**
     * Because both server-error commands skip the queue, a view attached after a close never
     * receives it. It also never received a show sent while it was detached.
     */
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

    inner class CloseServerErrorViewCommand() : ViewCommand<ChatEmailFormView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot; the email client opens once, on the next attach if no view is attached now.
     */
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

    inner class OpenEmailClientCommand() : ViewCommand<ChatEmailFormView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatEmailFormView) {
            view.openEmailClient()
        }
    }
}
