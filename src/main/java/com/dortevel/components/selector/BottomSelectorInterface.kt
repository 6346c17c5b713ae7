/*
 * Contract for a bottom dialog listing DialogFieldModel items in single- or multi-select mode,
 * given the ids already chosen. It reports each pick through onItemSelected and calls
 * onDialogCancelled, a no-op by default, on cancel.
 */
package com.dortevel.components.selector

import androidx.fragment.app.FragmentManager
import com.dortevel.components.dialog.DialogFieldModel

interface BottomSelectorInterface {

    fun showDialog(
        fragmentManager: FragmentManager,
        dialogTitle: String,
        itemsToSelect: List<DialogFieldModel>,
        isMultiSelection: Boolean,
        selectedId: ArrayList<Int>,
        onItemSelected: (item: DialogFieldModel, isMultiSelect: Boolean) -> Unit,
        onDialogCancelled: () -> Unit = {}
    )
}
