/*
 * Presenter for one attachment's access list: it loads who can reach the attachment and lets the
 * user change, remove or add a person's role. setArgs must run first, since it stores the
 * attachment id that every later request sends and starts the first load. Each action runs in
 * presenterScope, shows progress, calls storageModel and then reloads the list through loadData.
 * Errors go to handleError, and progress is hidden in finally whether the call succeeds or fails.
 */
package com.dortevel.android.presentation.presenter.storage.access

import com.dortevel.android.data.mapper.storage.RetrieveAttachmentMapper
import com.dortevel.android.data.network.io.dto.storage.AttachmentRole
import com.dortevel.android.data.network.io.dto.storage.ShareAttachmentAccess
import com.dortevel.android.data.network.io.dto.storage.UpdateAttachmentShareRole
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.models.storage.StorageModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.ui.dialogue.attachment.Role
import com.dortevel.android.presentation.view.storage.StorageAccessView

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.presenterScope

class StorageAccessPresenter
@Inject constructor(
    private val storageModel: StorageModel
) : BasePresenter<StorageAccessView>() {

    // Stays -1 until setArgs runs, so a request made before that would send "-1" as the attachment
    // id.
    private var attachmentId: Int = -1
    private var isGoogleFile: Boolean = false

    fun setArgs(attachmentId: Int, isGoogleFile: Boolean) {
        this.attachmentId = attachmentId
        this.isGoogleFile = isGoogleFile
        viewState.showProgress()
        presenterScope.launch { loadData() }
    }

    // Maps each entry of the response's results and passes the list to the view with the current
    // user id and the flag. When another method calls this, hideProgress runs here and again in
    // that method's own finally.
    private suspend fun loadData() {
        val workspaceId = getCurrentWorkspaceId()
        try {
            val request = storageModel.getAttachmentAccessList(workspaceId, attachmentId.toString())
            val response = request.results.map { RetrieveAttachmentMapper.fromDto(it) }
            viewState.setListPersons(response, getCurrentUserId(), isGoogleFile)
        } catch (e: Exception) {
            handleError(e)
        } finally {
            viewState.hideProgress()
        }
    }

    // A Delete choice skips the role mapping and removes the entry. Other choices turn the shown
    // old title back into an AttachmentRole with find.
    fun onClickRoleChanged(role: Role, id: Int, oldRoleTitle: String) {
        if (role == Role.Delete) {
            onDeleteAttachmentRole(id)
        } else {
            val oldRole = AttachmentRole.find(oldRoleTitle)
            val newRole = when (role) {
                Role.Commenter -> AttachmentRole.Commentator
                Role.Editor -> AttachmentRole.Editor
                Role.Reader -> AttachmentRole.Reader
                else -> {
                    return
                }
            }

            val data = UpdateAttachmentShareRole(oldRole, newRole)

            presenterScope.launch {
                changeRole(data, workspaceManager.getCurrentWorkspaceId(), id.toString())
            }
        }
    }

    fun onClickFab() {
        viewState.openCreateRoleDialog()
    }

    // loadData runs only if the update call returns without throwing, so a failed change leaves
    // the shown list as it was.
    private suspend fun changeRole(data: UpdateAttachmentShareRole, workspaceId: Int, id: String) {
        try {
            viewState.showProgress()
            storageModel.updateAttachmentRole(data, workspaceId, attachmentId.toString(), id)
            loadData()
        } catch (e: Exception) {
            handleError(e)
        } finally {
            viewState.hideProgress()
        }
    }

    private fun onDeleteAttachmentRole(id: Int) {
        presenterScope.launch {
            try {
                viewState.showProgress()
                val workspaceId = getCurrentWorkspaceId()
                storageModel.deleteAttachmentRole(
                    workspaceId,
                    attachmentId.toString(),
                    id.toString()
                )
                loadData()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    // A newly added person always gets the Reader role; onClickRoleChanged can change it later.
    fun onEmployerSelected(item: FilterItemModel) {
        presenterScope.launch {
            try {
                viewState.showProgress()
                storageModel.acceptAttachmentRole(
                    ShareAttachmentAccess(item.id, AttachmentRole.Reader),
                    attachmentId.toString(),
                    getCurrentWorkspaceId()
                )
                loadData()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }
}
