/*
 * Gets its WorkspaceManager by field injection from the app's component as soon as it is
 * constructed.
 */
package com.dortevel.android.presentation.utils

import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.presentation.App
import javax.inject.Inject

class WorkspaceWrapper {

    @Inject
    lateinit var workspaceManager: WorkspaceManager
    init {
        App.appComponent.inject(this)
    }
}
