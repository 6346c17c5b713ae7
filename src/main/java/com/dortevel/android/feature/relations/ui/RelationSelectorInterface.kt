/*
 * Describes a relation picker dialog; onItemSelected and onMultiSelectionDone register callbacks
 * and return the selector so the calls can be chained, and showDialog opens it for one workspace.
 */
package com.dortevel.android.feature.relations.ui

import androidx.fragment.app.FragmentManager

interface RelationSelectorInterface {

    fun showDialog(
        fragmentManager: FragmentManager,
        workspaceId: Int,
        isMultiSelection: Boolean = false,
        selectedIds: ArrayList<String> = arrayListOf()
    )

    fun onItemSelected(action: (selectedItemId: String, newSize: Int, imageResId: Int, text: String?, isSelected: Boolean) -> Unit)
        : RelationSelectorInterface

    fun onMultiSelectionDone(action: () -> Unit)
        : RelationSelectorInterface
}
