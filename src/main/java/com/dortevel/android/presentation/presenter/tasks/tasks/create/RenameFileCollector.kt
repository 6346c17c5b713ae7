/*
 * Applies a finished rename: on a successful response it retitles the file in the presenter's list
 * and pushes the whole list back to the view.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.components.contracts.FileModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class RenameFileCollector(

    private val presenter: TaskCreationPresenter,

    private val file: FileModel,

    private val newFileName: String
) : FlowCollector<Response<Void>> {

    override suspend fun emit(value: Response<Void>) {
        // Unsuccessful responses leave the list and view untouched, and no error is reported here.
        if (!value.isSuccessful) return
        val index = presenter.files.indexOf(file)
        (file as StorageFileEntity).title = newFileName
        // The same object goes back at its own index, so the list keeps its order.
        presenter.files[index] = file
        presenter.viewState.setupFiles(presenter.files)
    }
}
