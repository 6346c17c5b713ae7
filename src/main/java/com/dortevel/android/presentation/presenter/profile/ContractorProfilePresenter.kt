/*
 * Fetches one workspace by id from the REST service when the first view attaches, saves that
 * workspace and its employee to Realm, and then sends toolbar, avatar and adapter setup to the
 * view. The isWorkspace flag picks the header: either the employee with the workspace title under
 * it, or the workspace shown as a company. The network call runs on the IO dispatcher, while the
 * Realm saves and view calls run back in the coroutine's own context. Any exception goes to
 * handleError.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.saveEmployee
import com.dortevel.android.data.datasource.database.saveWorkspace
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.profile.ContractorProfileView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ContractorProfilePresenter(
        internal val workspaceId: Int,
        private val isWorkspace: Boolean,
        private val contractorType: String
) : BasePresenter<ContractorProfileView>() {

    /**
     * Both are set only after the fetch succeeds, so reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var employee: EmployeeEntity
    lateinit var workspace: WorkspaceRealm
    /**
     * Header values filled by setupProfile, which needs employee and workspace to be set first.
     */
    private var title: String = ""
    private var subtitle: String = ""
    private var avatarUrl: String = ""
    private var avatarId: String = ""
    private var avatarPlaceholder: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        setupInfo()
    }

    private fun setupInfo() {
        viewState.showProgress()
        presenterScope.launch {
            try {
                val workspaceDto = withContext(Dispatchers.IO) {
                    restApi.workspaceService().getWorkspaceByIdAsync(workspaceId)
                }
                workspace = WorkspaceRealm.notMainFromDto(workspaceDto)
                employee = EmployeeEntity.fromDto(workspaceDto.employee)
                // Both records are saved before the view is given their ids in setupAdapter.
                realm.saveEmployee(employee)
                realm.saveWorkspace(workspace)
                setupProfile()
                viewState.setupAdapter(
                        workspace.id,
                        employee.id,
                        isWorkspace,
                        contractorType
                )
                viewState.hideProgress()
            } catch (t: Exception) {
                handleError(t)
            }
        }
    }

    private fun setupProfile() {
        // A missing avatar or logo file falls back to an empty URL, and the id string and initials
        // go along with it for the placeholder.
        if (isWorkspace) {
            title = employee.fullNameShort()
            subtitle = workspace.title
            avatarUrl = employee.avatarFile?.url ?: ""
            avatarId = employee.id.toString()
            avatarPlaceholder = employee.nameInitials()
        } else if (!isWorkspace) {
            title = workspace.title
            // The subtitle here is a fixed string resource, not workspace data.
            subtitle = applicationContext.getString(R.string.label_company)
            avatarUrl = workspace.logoFile?.url ?: ""
            avatarId = workspace.id.toString()
            avatarPlaceholder = workspace.nameInitials()
        }

        viewState.setupToolbar(title, subtitle)
        viewState.setupUserAvatar(avatarUrl, avatarId, avatarPlaceholder)
    }
}
