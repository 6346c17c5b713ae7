/*
 * Shows a workspace's company requisites (legal and bank details) read from Realm. The caller must
 * invoke setArgs first, because it loads the workspace, fills the view once and then attaches a
 * change callback. Each refresh sends the edit permission and then every field, with missing text
 * replaced by a dash.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getWorkspaceById
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.profile.RequisitesView
import com.dortevel.components.ext.inSimpleDateFormat

import javax.inject.Inject

class RequisitesPresenter @Inject constructor() : BasePresenter<RequisitesView>() {
    private var workspace: WorkspaceRealm? = null

    fun setArgs(workspaceId: Int) {
        workspace = realm.getWorkspaceById(workspaceId)
        // Fills the view straight away rather than waiting for the first change callback.
        setupWorkspaceInfo()
        // Only attached when the id matched a workspace, so a missing workspace leaves the view
        // filled once with placeholders and edit disabled.
        workspace?.doOnChanged { setupWorkspaceInfo() }
    }

    private fun setupWorkspaceInfo() {
        // Null workspace or null permissions compare unequal to true, so editing stays disabled.
        val canEdit = workspace?.permissions?.editWorkspace == true
        viewState.setupEditPermission(canEdit)
        viewState.setupData(
            country = ifNullOrBlank(workspace?.country?.name, EMPTY_STRING),
            workspaceTitle = ifNullOrBlank(workspace?.title, EMPTY_STRING),
            vatNumber = ifNullOrBlank(workspace?.vatNumber, EMPTY_STRING),
            dateFoundation = workspace?.foundationDate?.inSimpleDateFormat() ?: "",
            employeesCount = workspace?.totalEmployees.toString(),
            ownerFullName = ifNullOrBlank(workspace?.headFullName, EMPTY_STRING),
            companyAct = ifNullOrBlank(workspace?.basedAct, EMPTY_STRING),
            legalAddress = ifNullOrBlank(workspace?.address, EMPTY_STRING),
            postAddress = ifNullOrBlank(workspace?.postCode, EMPTY_STRING),
            codeSwiftBic = ifNullOrBlank(workspace?.swift, EMPTY_STRING),
            codeIban = ifNullOrBlank(workspace?.iban, EMPTY_STRING)
        )
    }


    fun onEditRequisitesClick() {
        viewState.openEditRequisitesClick()
    }

    companion object {
        /**
         * Every text field routed through ifNullOrBlank falls back to this dash.
         */
        private const val EMPTY_STRING = "-"
    }

    // Null, blank and the literal text "null" all fall back to the default value
    private fun ifNullOrBlank(value: String?, defaultValue: String): String {
        // For example, "null" or "   " gives "-", while " Riga " is returned as is, without
        // trimming.
        return if (value.isNullOrBlank() || value.isBlankOrEmpty() || value == "null") {
            defaultValue
        } else {
            value
        }
    }
}
