/*
 * Writes each emitted list of order files into the view model's state, along with the result of
 * getAttachedFiles for that list.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.specification.domain.entity.file.FileEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OrderAttachmentsCollector(
    private val model: OrderDetailsViewModel,
) : FlowCollector<List<FileEntity>> {

    override suspend fun emit(value: List<FileEntity>) {
        // update reruns the lambda if the state changed meanwhile, and a null order passes an
        // empty file list to getAttachedFiles.
        model._state.update { state ->
            state.copy(
                orderFiles = value,
                orderAttachedFiles = value.let { model.getAttachedFiles(it, model.order?.fileList ?: emptyList()) }
            )
        }
    }
}
