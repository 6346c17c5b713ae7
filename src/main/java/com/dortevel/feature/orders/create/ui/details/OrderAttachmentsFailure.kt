/*
 * When the attachments flow fails, sets isLoading to false and stores the throwable as the state's
 * exception, leaving orderFiles as they were.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.specification.domain.entity.file.FileEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun OrderDetailsViewModel.orderAttachmentsFailure(
    collector: FlowCollector<List<FileEntity>>,
    e: Throwable,
) {
    _state.update { it.copy(isLoading = false, exception = e) }
}
