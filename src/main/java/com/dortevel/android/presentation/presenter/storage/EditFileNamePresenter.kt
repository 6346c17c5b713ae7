/*
 * Loads an attachment record by id, shows its title without the extension, and sends an edited
 * name for the current workspace through StorageModel. findAttachment must run before onSaveClick,
 * or the edit goes out with attachmentId 0.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.domain.models.storage.StorageModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.storage.EditFileNameView
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import moxy.presenterScope

class EditFileNamePresenter @Inject constructor(
        private val storageModel: StorageModel
) : BasePresenter<EditFileNameView>() {

    private var attachmentId: Int = 0
    private var fileName: String? = null

    fun findAttachment(attachmentId: Int?) {
        val attachment = realm.where(AttachmentEntity::class.java).equalTo("id", attachmentId).findFirst()
        // A missing record leaves attachmentId at 0 and the name null.
        this.attachmentId = attachment?.id ?: 0
        // The last dot is the one used, so "report.v2.pdf" becomes "report.v2".
        val title = attachment?.title
        // Strip the extension; titles without one are kept whole
        fileName = title?.lastIndexOf('.')?.let { dotIndex -> if (dotIndex >= 0) title.substring(0, dotIndex) else title }
        viewState.setupFileName(fileName)
    }

    fun saveFileName(fileName: String) {
        this.fileName = fileName
    }

    fun onSaveClick() {
        presenterScope.launch {
            viewState.showProgress()
            try {
                val workspaceId = workspaceManager.getCurrentWorkspace()?.id
                val name = fileName
                // With no workspace or no name, nothing is sent, yet the dialog still closes.
                if (workspaceId != null && name != null) {
                    // collect() waits for the flow to finish, so progress hides only after the
                    // edit completes, and errors go to the catch.
                    storageModel.editFileName(workspaceId, attachmentId, name).collect()
                }
                viewState.hideProgress()
                viewState.onDismissDialog()
            } catch (e: Throwable) {
                // The dialog stays open after an error.
                e.message?.let { msg -> viewState.snackBarShort(msg) }
                viewState.hideProgress()
            }
        }
    }

}
