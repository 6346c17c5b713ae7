/*
 * Contract for an employee picker scoped to a workspace and a Role, with a queryMap. Each pick
 * reports id, name and selection state. In multi-selection it can also report every pick at once
 * as (id, name, selected) triples.
 */
package com.dortevel.components.selector

import androidx.fragment.app.FragmentManager
import com.dortevel.components.permissions.Role
import kotlin.Triple

interface EmployeeSelectorInterface {
    fun showDialog(
        workspaceId: Int,
        isMultiSelection: Boolean,
        role: Role,
        fragmentManager: FragmentManager,
        selectedId: ArrayList<Int>,
        queryMap: HashMap<String, String>,
        onEmployeeSelected: (id: Long, name: String, isSelected: Boolean) -> Unit,
        onEmployeeMultiSelectionDone: (List<Triple<Long, String, Boolean>>) -> Unit = {},
        onDialogCancelled: () -> Unit = {}
    )
}
