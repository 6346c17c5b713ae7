/*
 * Loads one order's tasks for a fixed workspace and publishes progress through a single read-only
 * state flow. loadTasks launches a coroutine that collects the use case's flow, and each stage
 * copies the current state rather than replacing it.
 */
package com.dortevel.feature.orders.create.ui.tasks

import com.dortevel.feature.orders.create.domain.usecase.GetOrderTasksUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrderTasksViewModel(
    private val workspaceId: WorkspaceId,
    private val orderUuid: String,
    private val getOrderTasksUseCase: GetOrderTasksUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(
        value = OrderTasksState()
    )
    val state: StateFlow<OrderTasksState> = _state.asStateFlow()

    fun loadTasks() {
        viewModelScope.launch {
            getOrderTasksUseCase(workspaceId, orderUuid)
                .onStart { _state.update { it.copy(isLoading = true, exception = null) } }
                .catch { exception -> _state.update { it.copy(isLoading = false, exception = exception) } }
                .collect { result -> _state.update { it.copy(isLoading = false, tasksResult = result, exception = null) } }
        }
    }
}
