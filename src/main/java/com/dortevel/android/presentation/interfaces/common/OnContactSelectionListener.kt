/*
 * Callback that receives a WorkspaceContactEntity together with a Boolean selected flag.
 */
package com.dortevel.android.presentation.interfaces.common

import com.dortevel.android.data.database.workspace.WorkspaceContactEntity

interface OnContactSelectionListener {

    fun onContactSelected(contact: WorkspaceContactEntity, selected: Boolean)
}
