/*
 * Decides verification from the current workspace in WorkspaceManager.
 */
package com.dortevel.android.domain.models.verification

import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.components.ext.orElse
import javax.inject.Inject

class VerificationCheckModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager
) : VerificationCheckModel {

    /**
     * Phone verification counts only in a verified workspace, where a null user or flag gives
     * false. An unverified or null workspace gives true.
     */
    override fun isProfileVerified() =
        if (workspaceManager.currentWorkspace?.isVerified == true) workspaceManager.currentWorkspace?.user?.isPhoneVerified
            .orElse(false)
        else true
}
