/*
 * Flow collector that tells the presenter the control-block action on its file has finished for
 * each emitted response, whatever the response's status.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.components.contracts.FileModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

private class SaveToStorageCollector<T>(
    private val presenter: ChatRoomPresenter,
    private val file: FileModel
) : FlowCollector<Response<Void>> {

    override suspend fun emit(response: Response<Void>) {
        presenter.onControlBlockActionFinished(file)
    }
}
