/*
 * Handles each loaded order by fetching its attachments, signatory, contractor and tags through
 * the view model, then merging them into the view model's state as createdOrder. The fetches run
 * one after another and state is written once at the end, so a fetch that throws leaves state,
 * isLoading included, unchanged.
 */
package com.dortevel.feature.orders.create.ui.creation

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity
import com.dortevel.feature.orders.create.domain.entity.OrderCreateContractorEntity
import com.dortevel.feature.orders.create.domain.entity.OrderCreateEntity
import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CreateOrderViewModelLoadOrderCollector(
    private val viewModel: CreateOrderViewModel,
) : FlowCollector<OrderEntity> {
    /**
     * Requires signatoryId and contractorId to be non-null, since the !! operators throw
     * NullPointerException otherwise. A null lookup result leaves signatory or contractor null in
     * the copied entity.
     */
    override suspend fun emit(value: OrderEntity) {
        val attachmentList = viewModel.loadOrderAttachments(value.fileList)
        val signatoryDeferred = viewModel.loadOrderSignatory(value.signatoryId!!)
        val signatory = signatoryDeferred?.let {
            EmployeeSelectorEntity(
                id = signatoryDeferred.id,
                fullName = signatoryDeferred.fullName
            )
        }
        val contractorDeferred = viewModel.loadOrderContractor(value.contractorId!!)
        val contractor = contractorDeferred?.let {
            OrderCreateContractorEntity(
                id = contractorDeferred.id.toLong(),
                employeeId = contractorDeferred.employee?.toLong(),
                workspaceId = if (contractorDeferred.employee != null) {
                    contractorDeferred.workspace?.id?.toLong()
                } else {
                    null
                },
                fullName = contractorDeferred.getFullName()
            )
        }
        val tags = viewModel.loadOrderTags()
        val orderEntity = OrderCreateEntity.mapFromOrder(value).copy(
            fileList = attachmentList,
            signatory = signatory,
            contractor = contractor
        )
        // update applies the copy atomically, and the fields not named here keep their current
        // values.
        viewModel._state.update {
            it.copy(
                isLoading = false,
                createdOrder = orderEntity,
                attachedTags = tags
            )
        }
    }
}
