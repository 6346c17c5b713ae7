/*
 * Loads an order's attached files and exposes them to the UI as a StateFlow of
 * OrderDocumentsState. loadOrderFiles collects the attachment flow and copies each emitted list
 * into a working list. When a contract id is present, it runs the specification and act lookups
 * side by side, and these set a state on matching files. It then publishes a copy of the list. The
 * onStart and catch of every flow drive the isLoading and error fields.
 */
package com.dortevel.feature.orders.create.ui.documents

import com.dortevel.feature.orders.create.data.mapper.FileMapper
import com.dortevel.feature.orders.create.domain.usecase.GetOrderActsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderAttachmentsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderSpecificationsUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.file.FileEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * orderContractId decides the path: without it only attachments are shown, and with it
 * specifications and acts are also fetched to tag the files.
 */
class OrderDocumentsViewModel(
    private val workspaceId: WorkspaceId,
    private val orderUuid: EntityId,
    private val orderContractId: String? = null,
    private val getOrderAttachmentsUseCase: GetOrderAttachmentsUseCase,
    private val getOrderSpecificationsUseCase: GetOrderSpecificationsUseCase,
    private val getOrderActsUseCase: GetOrderActsUseCase
) : ViewModel() {

    private val _state: MutableStateFlow<OrderDocumentsState> =
        MutableStateFlow(OrderDocumentsState())
    val state: StateFlow<OrderDocumentsState> = _state.asStateFlow()

    /**
     * Working list shared by all collectors: the attachment collector refills it, and both lookups
     * change specificationState on the same FileEntity objects inside it; the state only ever
     * receives toList copies.
     */
    private val documents = mutableListOf<FileEntity>()

    /**
     * Each call launches a new collection in viewModelScope that runs until the attachment flow
     * completes or the scope is cancelled.
     */
    fun loadOrderFiles() {
        viewModelScope.launch {
            getOrderAttachmentsUseCase(
                workspaceId = workspaceId,
                orderUid = orderUuid.value
            )
                .onStart {
                    _state.update { state ->
                        state.copy(isLoading = true, error = null)
                    }
                }
                .catch { error ->
                    _state.update { state ->
                        state.copy(isLoading = false, error = error)
                    }
                }
                .collect { documentList ->
                    val contractId = orderContractId
                    // Clearing first makes every emission replace the previous files instead of
                    // appending to them.
                    documents.clear()
                    documents.addAll(documentList)

                    // A null or empty contract id publishes the files untagged; return@collect
                    // ends handling of this emission only, and the flow keeps being collected.
                    if (contractId.isNullOrEmpty()) {
                        _state.update { state ->
                            state.copy(
                                isLoading = false,
                                error = null,
                                documents = documents.toList()
                            )
                        }
                        return@collect
                    }
                    // async runs in the collecting coroutine's scope, so the specification and act
                    // lookups proceed concurrently and this collect block waits for both below.
                    val specificationRequest = async {
                        getOrderSpecificationsUseCase(
                            workspaceId = workspaceId,
                            orderStatusId = orderUuid.value,
                            orderContractId = contractId
                        )
                            .onStart {
                                _state.update { state ->
                                    state.copy(isLoading = true, error = null)
                                }
                            }
                            .catch { error ->
                                _state.update { state ->
                                    state.copy(isLoading = false, error = error)
                                }
                            }
                            .collect { specifications ->
                                specifications.forEach { specification ->
                                    documents.forEach { file ->
                                        if (specification.documentList.contains(file.fileId)) {
                                            // A file listed in several specifications keeps the
                                            // state of the last match; the act loop writes this
                                            // same field, so a file in both lists ends with
                                            // whichever write runs later.
                                            file.specificationState =
                                                FileMapper.getSpecificationState(specification.state)
                                        }
                                    }
                                }
                            }
                    }
                    val actRequest = async {
                        getOrderActsUseCase(
                            workspaceId = workspaceId,
                            orderStatusId = orderUuid.value,
                            orderContractId = contractId
                        )
                            .onStart {
                                _state.update { state ->
                                    state.copy(isLoading = true, error = null)
                                }
                            }
                            .catch { error ->
                                _state.update { state ->
                                    state.copy(isLoading = false, error = error)
                                }
                            }
                            .collect { acts ->
                                acts.forEach { act ->
                                    documents.forEach { file ->
                                        if (act.documentList.contains(file.fileId)) {
                                            file.specificationState =
                                                FileMapper.getActState(act.state)
                                        }
                                    }
                                }
                            }
                    }

                    // Both awaits come before publishing, so the snapshot includes the tags; since
                    // each lookup's catch absorbs its failure, await returns normally and the
                    // error is already in state.
                    specificationRequest.await()
                    actRequest.await()

                    // Copying state.error keeps an error set by either lookup while clearing
                    // isLoading, so a failed specification request and a successful act request
                    // yield the tagged files plus that error.
                    _state.update { state ->
                        state.copy(
                            isLoading = false,
                            error = state.error,
                            documents = documents.toList()
                        )
                    }
                }
        }
    }
}
