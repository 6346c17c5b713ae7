/*
 * After a successful rename response, sets the new title on that file in the presenter's list and
 * redraws the files. Unsuccessful responses change nothing.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.components.contracts.FileModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class RenameFileCollector(private val presenter: OrderCreatePresenter, private val file: FileModel,
                          private val newFileName: String): FlowCollector<Response<Void>> {
    override suspend fun emit(value: Response<Void>) {
        if (!value.isSuccessful) return
        val index = presenter.files.indexOf(file)
        // The cast throws if the model is not a StorageFileEntity, and an index of -1 makes the
        // set fail.
        val entity = file as StorageFileEntity
        entity.title = newFileName
        presenter.files[index] = entity
        presenter.viewState.setupFiles(presenter.files)
    }
}
