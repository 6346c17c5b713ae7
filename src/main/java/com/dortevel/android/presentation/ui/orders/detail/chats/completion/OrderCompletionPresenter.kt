/*
 * Validates and submits a rating and review for an order, then records an analytics event for it.
 * `init` must run first: it stores the recipient and order ids and looks up the order's status
 * row, and `sendFeedback` uses all three later. `sendFeedback` checks the attached files, the
 * rating and the text in turn, then starts the `addFeedback` flow. Each value that flow emits logs
 * the rating event, clears the attachments and closes the view.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.completion

import com.dortevel.android.analytics.OrderAnalyticsEvent
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.orders.OrderAssessmentType
import com.dortevel.android.domain.models.orders.OrderModel
import com.dortevel.android.domain.repository.orders.OrdersRepository
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.components.resourceable.OrdersStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class OrderCompletionPresenter @Inject constructor(
    private val orderModel: OrderModel,
    private val orderRepository: OrdersRepository,
    fileUploader: FileUploader
) : BaseAttachFilesPresenter<OrderCompletionView>(),
    FileUploader.FileUploaderListener {

    /**
     * These three fields stay null until `init` runs.
     */
    private var toEmployee: Int? = null
    private var orderId: Int? = null
    private var orderStatus: OrderMainEntity? = null

    override var fileUploader: FileUploader = fileUploader

    fun init(toEmployee: Int, orderId: Int) {
        this.toEmployee = toEmployee
        this.orderId = orderId
        // This row may be null; the analytics mapping then falls back to OUTGOING, CONTRACTOR and
        // NEGOTIATION.
        orderStatus = orderRepository.getOrderStatusById(orderId)
    }

    /**
     * This list is reused on every submission rather than created per call.
     */
    private var fileIds = mutableListOf<Any>()

    /**
     * The checks stop at the first failure, so one call shows at most one snackbar and sends
     * nothing.
     */
    fun sendFeedback(assessment: Int?, content: String, isFeedbackExists: Boolean) {
        // A file whose loading state is unknown counts as still loading
        if (files.isNotEmpty() && files.any { it.isLoading != false }) {
            viewState.snackBarShort("Дождитесь загрузки файлов")
            return
        }

        if (assessment == null) {
            viewState.snackBarShort("Пожалуйста, укажите оценку")
            return
        }

        // Text is optional only for the VERY_GOOD rating; any other rating with an empty `content`
        // is rejected.
        if (assessment != OrderAssessmentType.VERY_GOOD.assessment && content.isEmpty()) {
            viewState.snackBarShort("Пожалуйста, оставьте отзыв")
            return
        }

        fileIds.clear()
        if (files.isNotEmpty()) {
            // Uploaded files are referenced by id, local ones by their file id
            val fileIdsUploaded = files.filter { !it.local }.map { it.id }
            val fileIdsLocal = files.filter { it.local }.map { it.fileId }
            // fileIds is a field; it is cleared above, so only the current files are sent.
            fileIds.addAll(fileIdsUploaded + fileIdsLocal)
        }

        // `orderId!!` and `toEmployee!!` throw if `init` has not run yet. `onCompletion` comes
        // before `catch`, so progress is hidden on both success and error.
        presenterScope.launch {
            orderModel.addFeedback(
                currentWorkspaceId,
                orderId!!,
                content,
                assessment,
                toEmployee!!,
                fileIds
            )
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    // This runs once for each value the flow emits, so close happens only after a
                    // successful response.
                    registerOrderRatingEvent(assessment, content, isFeedbackExists)
                    clearFiles()
                    viewState.close()
                }
        }
    }

    private fun registerOrderRatingEvent(assessment: Int, content: String, isFeedbackExists: Boolean) {
        // The event is sent from its own coroutine, so the caller's `clearFiles` and `close` do
        // not wait for it.
        presenterScope.launch {
            analyticsManager.registerEvent(
                OrderAnalyticsEvent.OrderRatingEvent(
                    isFeedbackExists = isFeedbackExists,
                    orderType = if (orderStatus?.isCustomer == true) OrderAnalyticsEvent.OrderType.INCOMING else OrderAnalyticsEvent.OrderType.OUTGOING,
                    orderStatus = when (orderStatus?.statusOrder) {
                        OrdersStatus.ACTIVE -> OrderAnalyticsEvent.OrderStatus.PROGRESS
                        OrdersStatus.DECLINED -> OrderAnalyticsEvent.OrderStatus.REJECTED
                        OrdersStatus.COMPLETED -> OrderAnalyticsEvent.OrderStatus.COMPLETED
                        OrdersStatus.CLOSING -> OrderAnalyticsEvent.OrderStatus.CLOSING
                        OrdersStatus.NEGOTIATION -> OrderAnalyticsEvent.OrderStatus.NEGOTIATION
                        else -> OrderAnalyticsEvent.OrderStatus.NEGOTIATION
                    },
                    orderUserRole = if (orderStatus?.isCustomer == true) OrderAnalyticsEvent.OrderUserRole.CUSTOMER else OrderAnalyticsEvent.OrderUserRole.CONTRACTOR,
                    orderRating = when (assessment) {
                        1 -> OrderAnalyticsEvent.OrderRating.RATE_1
                        2 -> OrderAnalyticsEvent.OrderRating.RATE_2
                        3 -> OrderAnalyticsEvent.OrderRating.RATE_3
                        4 -> OrderAnalyticsEvent.OrderRating.RATE_4
                        5 -> OrderAnalyticsEvent.OrderRating.RATE_5
                        else -> OrderAnalyticsEvent.OrderRating.RATE_1
                    },
                    hasReview = content.isNotBlank()
                )
            )
        }
    }
}
