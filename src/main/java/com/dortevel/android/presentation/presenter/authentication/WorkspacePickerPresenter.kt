/*
 * Runs the workspace picker screen. On creation it fetches the current user and the workspace list
 * at the same time, stores both in Realm, and sends them to the view. Change listeners on the
 * stored self-user and workspace queries refresh the view whenever those records change. Picking a
 * workspace records it in the workspace manager and in preferences, then opens the main screen.
 */
package com.dortevel.android.presentation.presenter.authentication

import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.datasource.database.getSelfUsers
import com.dortevel.android.data.datasource.database.saveSelfUser
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.datasource.database.saveWorkspaces
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.authentication.WorkspacePickerView
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import moxy.presenterScope
import javax.inject.Inject

class WorkspacePickerPresenter @Inject constructor() : BasePresenter<WorkspacePickerView>() {

    /**
     * These are live Realm query results, not copies, so updateAdapter always reads the stored
     * data as it is now.
     */
    private val profiles = realm.getSelfUsers()
    private val workspaces = realm.getAllWorkspaces()

    private val workspacesJoinList = ArrayList<WorkspaceCreateResponse>()

    init {
        // The listeners are registered before loadData starts, so they are already active when the
        // loaded data is written.
        profiles.doOnChanged { updateAdapter() }
        workspaces.doOnChanged { updateAdapter() }
        loadData()
    }

    fun onWorkspaceSelected(workspace: WorkspaceRealm) {
        workspaceManager.setCurrentWorkspace(workspace)
        preferences.currentWorkspaceId = workspace.id
        preferences.currentWorkspaceTitle = workspace.title

        var accessToken = preferences.accessToken

        viewState.openMainScreen()
    }

    private fun loadData() {
        viewState.showProgress()
        // Both requests run at the same time. Awaiting each one means a failure in either ends in
        // handleError, and hideProgress runs in finally whether loading succeeds or fails.
        presenterScope.launch {
            try {
                listOf(
                    async {
                        SelfUserRealm.fromDto(restApi.authService().getCurrentUser())
                            .also { realm.saveSelfUser(it) }
                    },
                    async {
                        var individualWorkspaceId = 0
                        restApi.workspaceService().getWorkspacesSuspend()
                            .results
                            .map { WorkspaceRealm.fromDto(it) }
                            .apply {
                                // Only non-individual workspaces are stored locally
                                val teamWorkspaces = toMutableList().filter { !it.isIndividual }

                                // All stored workspaces are deleted before the new ones are saved,
                                // so workspaces the server no longer returns drop out of the local
                                // list.
                                executeRealmTransaction { getAllWorkspaces().deleteAllFromRealm() }

                                realm.saveWorkspaces(teamWorkspaces.sortedByDescending { it.isIndividual })

                                individualWorkspaceId = firstOrNull { it.isIndividual }
                                    ?.id
                                    ?: 0
                            }
                    }
                ).forEach { it.await() }

                // The view is refreshed once both writes have finished, even if no change listener
                // fires.
                updateAdapter()

            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    private fun updateAdapter() {
        // If no self-user is stored, the view is not updated.
        realm.getSelfUser()?.apply {
            viewState.loadData(
                workspaces = workspaces,
                workspacesJoinList = workspacesJoinList,
                currentUser = this
            )
        }
    }
}
