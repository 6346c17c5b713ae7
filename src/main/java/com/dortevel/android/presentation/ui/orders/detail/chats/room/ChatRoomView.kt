/*
 * Defines the chat room screen's view contract for Moxy and extends the attach-files view
 * contract. The strategy annotation on each method decides how the view state handles a call while
 * no view is attached. AddToEndSingle keeps only the latest call of that method and replays it on
 * every attach, so it fits lasting UI state such as visibility, toolbar data and typing status.
 * OneExecution keeps a call only until one attach has received it, so it fits navigation, dialogs
 * and one-shot list updates.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import androidx.lifecycle.MutableLiveData
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.dialog.DialogFieldModel
import io.realm.RealmResults
import java.io.File
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChatRoomView: BaseAttachFilesView {

    @AddToEndSingle
    fun showLeadWithoutCustomerBanner(visible: Boolean)

    @AddToEndSingle
    fun setCustomerBannerText(text: String)

    @OneExecution
    fun openContractorProfilePublicContractPage(workspaceId: Int, employeeId: Int)

    @OneExecution
    fun openContractorProfile(contactId: Int)
    @OneExecution
    fun openCompletionFragment(toEmployee: Int, orderId: Int,contractorFullName:String,isFeedbackExists: Boolean)

    @AddToEndSingle
    fun onChatTyping(fullName: String, visible: Boolean)

    @OneExecution
    fun openFileViewer(url: String, file: FileModel)

    @OneExecution
    fun openFileViewer(file: File)

    @OneExecution
    fun onChangeNegotiationClick(isNewNegotiation: Boolean, canSendContract: Boolean)

    /**
     * The callback travels inside the queued command, so a call made while detached still gives
     * this same lambda to the view that attaches next.
     */
    @OneExecution
    fun modalTimeIn(onSuccess: () -> Unit)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openOrderDetailsScreen(orderStatusId: Int, workspaceId: Int)

    @OneExecution
    fun updateOldItem(count: Int)

    @OneExecution
    fun openFileActionsDialog(file: FileModel, fields: List<DialogFieldModel>)

    @OneExecution
    fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String)

    @OneExecution
    fun showReasonRejectDialog()

    @AddToEndSingle
    fun setToolbarInfo(
        username: String,
        userWorkspace: String,
        userAvatarUrl: String,
        userId: String,
        userAvatarPlaceholder: String
    )

    @AddToEndSingle
    fun setLastSeenAt(lastSeenAt: Long?)

    /**
     * Under AddToEndSingle this same LiveData object is handed over again on every reattach, so
     * each recreated view sets up its own observer on the shared object.
     */
    @AddToEndSingle
    fun setupObserver(lastSeenAt: MutableLiveData<Long?>)

    @OneExecution
    fun loadData(messages: RealmResults<MessageRealm>?, orderStatus: OrderMainEntity?, userId: Int?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeVisibilityBtnChooseContractor(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeVisibilityBtnAddNegotiation(visible: Boolean)

    @OneExecution
    fun openLeadWithoutCustomerDialog(phoneNumber: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeVisibilityContentView(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeVisibilityInputMessageContainer(visible: Boolean)

    /**
     * The default is applied at the call site, so a plain scrollToBottom() is stored and replayed
     * as scrollToBottom(false).
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun scrollToBottom(isAnyway: Boolean = false)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChooserContractorDialog()

    /**
     * Both arguments may be null together; the view receives whatever pair was passed, and the
     * state keeps no default of its own.
     */
    @OneExecution
    fun openVerificationDialog(messageRealm: MessageRealm? = null, messageText: String? = null)

    @OneExecution
    fun openChangeDocumentsDialog()

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupMessage(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun clearMessageField()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun activateBtnSend(activate: Boolean)

    @AddToEndSingle
    fun clearChatTyping()

    @AddToEndSingle
    fun setupCommand()

}
