/*
 * Loads everything the order details screen shows for each emitted OrderEntity and publishes it in
 * one state update. Employees, the contractor contact and the order's attachments come from use
 * cases on the view model. Each lookup uses catch plus firstOrNull, so an error is logged and
 * gives null rather than stopping the load. The order state and request kind then decide which
 * specification or act to fetch, and the files each one lists are picked out of
 * viewModel.orderFiles. That field is assigned before getAttachedFiles and the filters read it, so
 * the assignment must stay ahead of them.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import com.dortevel.feature.orders.create.domain.entity.OrderRequestKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import com.dortevel.feature.orders.create.domain.entity.act.OrderActEntity
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import com.dortevel.specification.domain.entity.file.FileEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

/**
 * Holds the view model it fills: emit reads workspaceId and orderUid from it and writes orderFiles
 * and _state.
 */
internal class LoadOrderCollector(
    private val viewModel: OrderDetailsViewModel,
) : FlowCollector<OrderEntity> {

    override suspend fun emit(entity: OrderEntity) {

        val responsibleEmployee: EmployeeEntity?
        val signatoryEmployee: EmployeeEntity?

        if (entity.signatoryId == entity.responsibleId) {
            // Equal ids, including both being null, take this branch, and one lookup fills both
            // fields. Null ids request employee 0. A failed lookup leaves both fields null.
            responsibleEmployee = viewModel.getOrderEmployeeUseCase(
                workspaceId = viewModel.workspaceId,
                employeeId = entity.signatoryId ?: 0
            ).catch { printEmployeeLoadError(it) }.firstOrNull()
            signatoryEmployee = responsibleEmployee
        } else {
            // A null signatory id skips the request and leaves the signatory null, whereas a null
            // responsible id below still requests employee 0.
            signatoryEmployee = if (entity.signatoryId != null) {
                viewModel.getOrderEmployeeUseCase(
                    workspaceId = viewModel.workspaceId,
                    employeeId = entity.signatoryId!!
                ).catch { printEmployeeLoadError(it) }
                    .firstOrNull()
            } else {
                null
            }
            // Errors here go to printFallbackEmployeeLoadError, a different logger from the
            // signatory lookup.
            responsibleEmployee = viewModel.getOrderEmployeeUseCase(
                workspaceId = viewModel.workspaceId,
                employeeId = entity.responsibleId ?: 0
            ).catch { printFallbackEmployeeLoadError(it) }
                .firstOrNull()
        }

        // A null contractor id requests contact 0, and an error or an empty flow leaves customer
        // null.
        val customer = viewModel.getOrderContactUseCase(
            workspaceId = viewModel.workspaceId,
            contactId = entity.contractorId ?: 0
        ).catch { printContractorLoadError(it) }
            .firstOrNull()

        // An error or no emission gives an empty list, so the file filters below run over an empty
        // list instead of null.
        viewModel.orderFiles = viewModel.getOrderAttachmentsUseCase(
            workspaceId = viewModel.workspaceId,
            orderUid = viewModel.orderUid
        ).catch { printFilesLoadError(it) }
            .firstOrNull() ?: emptyList()

        val filesAttachedToOrder = viewModel.getAttachedFiles(
            viewModel.orderFiles,
            entity.fileList
        )

        // Every value starts null and is set only by the branch for the current state, so the
        // final update writes null into the fields the other states use.
        var rejectReason = null as String?
        var specification = null as OrderSpecificationEntity?
        var planSpecification = null as OrderSpecificationEntity?
        var factSpecification = null as OrderSpecificationEntity?
        var act = null as OrderActEntity?
        var lastAct = null as OrderActEntity?
        var specificationFiles = null as List<FileEntity>?
        var actFiles = null as List<FileEntity>?

        when (entity.state) {
            OrderStateEntity.LEADS, OrderStateEntity.AGREEMENT -> {
                // The specification is fetched only when the order has a contract id and its
                // request has a relation id; otherwise the specification and its files stay null.
                if (entity.contractId != null && entity.request?.relationId != null) {
                    specification = viewModel.getOrderSpecification(entity)
                    // Keeps the orderFiles whose fileId appears in documentList, in orderFiles
                    // order: ids 1, 2, 3 with documentList [3, 1] give files 1 then 3. A null
                    // documentList gives null rather than an empty list.
                    specificationFiles = specification?.documentList?.let { specificationDocuments ->
                        buildList {
                            viewModel.orderFiles.forEach { file ->
                                if (specificationDocuments.contains(file.fileId))
                                    add(file)
                            }
                        }
                    }
                }
            }
            OrderStateEntity.IN_PROGRESS -> {
                // The actual specification is loaded for every in-progress order, whatever the
                // request kind.
                planSpecification = viewModel.getActualSpecification(entity)
                when (entity.request?.kind) {
                    OrderRequestKindEntity.APPROVING_REJECTING_ORDER,
                    OrderRequestKindEntity.APPROVING_CANCELING_ORDER -> {
                        viewModel.loadOrderRejectReason()
                    }
                    OrderRequestKindEntity.APPROVING_CHANGING_SPECIFICATION -> {
                        specification = viewModel.getOrderSpecification(entity)
                        specificationFiles =
                            specification?.documentList?.let { specificationDocuments ->
                                buildList {
                                    viewModel.orderFiles.forEach { file ->
                                        if (specificationDocuments.contains(file.fileId))
                                            add(file)
                                    }
                                }
                            }
                    }
                    OrderRequestKindEntity.APPROVING_ACT,
                    OrderRequestKindEntity.APPROVING_SCHEDULING_ACT -> {
                        // The request is non-null here because its kind matched a named constant,
                        // and the act is fetched only when the request carries an id.
                        act = if (entity.request!!.id != null)
                            viewModel.getOrderAct(entity)
                        else
                            null
                        actFiles = act?.documentList?.let { actDocuments ->
                            buildList {
                                viewModel.orderFiles.forEach { file ->
                                    if (actDocuments.contains(file.fileId))
                                        add(file)
                                }
                            }
                        }
                    }
                    else -> { /*NO-OP*/ }
                }
                // The last act is loaded only when there is no request or the request has no kind.
                if (entity.request?.kind == null) {
                    lastAct = viewModel.getLastOrderAct(entity)
                }
            }
            OrderStateEntity.REVIEW -> {
                // In review, the act needs both a request and a request id; without them the act
                // and its files stay null.
                act =
                    if (entity.request != null && entity.request.id != null)
                        viewModel.getOrderAct(entity)
                    else
                        null
                actFiles = act?.documentList?.let { actDocuments ->
                    buildList {
                        viewModel.orderFiles.forEach { file ->
                            if (actDocuments.contains(file.fileId))
                                add(file)
                        }
                    }
                }
            }
            // Cancelled orders only trigger loadOrderRejectReason, and their specifications and
            // acts stay null.
            OrderStateEntity.CANCELLED -> {
                viewModel.loadOrderRejectReason()
            }
            else -> { /*NO-OP*/ }
        }

        // One update replaces the state; a null rejectReason keeps the previous orderRejectReason,
        // while every other field is overwritten, nulls included.
        viewModel._state.update { oldState ->
            oldState.copy(
                isLoading = false,
                order = entity,
                orderResponsible = responsibleEmployee,
                orderSignatory = signatoryEmployee,
                orderContractor = customer,
                orderRejectReason = rejectReason ?: oldState.orderRejectReason,
                orderAttachedFiles = filesAttachedToOrder,
                orderAct = act,
                orderFiles = viewModel.orderFiles,
                lastOrderAct = lastAct,
                actualSpecification = planSpecification,
                orderSpecification = specification,
                orderSpecificationFiles = specificationFiles,
                orderActFiles = actFiles
            )
        }
    }
}
