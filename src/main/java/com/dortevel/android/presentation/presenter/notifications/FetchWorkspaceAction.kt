/*
 * Suspending one-shot loader that fetches the workspace with the stored id through the presenter's
 * REST workspace service and maps the DTO to a WorkspaceRealm.
 */
package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.data.database.workspace.WorkspaceRealm

class FetchWorkspaceAction(
    private val presenter: WorkspaceNotificationsPresenter,
    private val workspaceId: Int
) {

    suspend operator fun invoke(): WorkspaceRealm {
        val dto = presenter.restApi.workspaceService().getWorkspaceByIdAsync(workspaceId)
        return WorkspaceRealm.fromDto(dto)
    }
}
