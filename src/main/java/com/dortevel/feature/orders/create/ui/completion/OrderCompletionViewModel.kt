/*
 * Completes an order: completeOrder optionally validates the mutable addedFiles list, then
 * launches the send use case with the files' ids. Validation and request errors share the state's
 * exception field; onStart clears it and sets loading, and a success stores the returned order id.
 */
package com.dortevel.feature.orders.create.ui.completion

import com.dortevel.feature.orders.create.domain.usecase.SendCompleteOrderRequestUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.file.FileEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OrderCompletionViewModel(
    private val workspaceId: WorkspaceId,
    private val orderUuid: String,
    private val sendCompleteOrderRequestUseCase: SendCompleteOrderRequestUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(OrderCompletionState())
    val state = _state.asStateFlow()

    /**
     * Callers fill this list directly; its contents are read when the request coroutine runs, not
     * when completeOrder is called.
     */
    var addedFiles: MutableList<FileEntity> = mutableListOf()

    private fun validate(): Boolean {
        return when {
            // Checks run in order, so an empty list reports FilesRequired before any loading
            // check; each failing branch returns false after writing the error.
            addedFiles.isEmpty() -> _state.update { it.copy(exception = OrderCompletionValidationException.FilesRequired()) }
                .let { false }

            addedFiles.any { it.isLoading == true } -> _state.update { it.copy(exception = OrderCompletionValidationException.FileIsLoading()) }
                .let { false }

            else -> true
        }
    }

    private fun completeOrderRequest() {
        viewModelScope.launch {
            // Files without an id are sent as empty strings rather than dropped, keeping one entry
            // per added file.
            val fileIds = addedFiles.map { it.fileId ?: "" }

            sendCompleteOrderRequestUseCase(
                workspaceId = workspaceId,
                orderUuid = orderUuid,
                filesList = fileIds
            ).onStart {
                _state.update { it.copy(isLoading = true, exception = null) }
            }.catch { exception ->
                _state.update { it.copy(isLoading = false, exception = exception) }
            }.collect { orderUuid ->
                _state.update { it.copy(isLoading = false, updatedOrderUuid = orderUuid) }
            }
        }
    }

    /**
     * Passing isSkipped = true sends the request even with no files, bypassing validation.
     */
    fun completeOrder(isSkipped: Boolean = false) = when {
        isSkipped -> {
            completeOrderRequest()

        }

        validate() -> {
            completeOrderRequest()

        }

        else -> Unit
    }
}
