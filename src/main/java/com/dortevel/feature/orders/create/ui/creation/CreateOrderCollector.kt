package com.dortevel.feature.orders.create.ui.creation

import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

/**
 * On order created, attaches the selected tags to it and stores the order id
 */
internal class CreateOrderCollector(
    private val viewModel: CreateOrderViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Reads a snapshot of attachedTags; null skips attaching. Each attach flow is collected to
        // completion before the next tag starts.
        viewModel.state.value.attachedTags?.forEach { tag ->
            viewModel.tagToEntityUseCase(
                viewModel.workspaceId,
                TagAction.Attach(
                    tag.id,
                    EntityId(value),
                    EntityType(EntityType.Type.ORDER)
                )
            ).catch { e ->
                // A failed attach is shown, but does not keep the created order's id from being
                // stored.
                viewModel._state.update { s -> s.copy(throwable = e) }
            }.collect(CreateOrderUnitCollector)
        }
        // Runs after every attach has finished, whether it succeeded or not.
        viewModel._state.update { s ->
            s.copy(isLoading = false, createdOrderUid = value)
        }
    }
}
