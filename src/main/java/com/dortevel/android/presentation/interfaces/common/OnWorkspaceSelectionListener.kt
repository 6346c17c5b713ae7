/*
 * Callback that passes a Company and whether it is selected.
 */
package com.dortevel.android.presentation.interfaces.common

import com.dortevel.android.domain.entities.ui.Company

interface OnWorkspaceSelectionListener {

    fun onWorkspaceSelected(workspace: Company, selected: Boolean)
}
