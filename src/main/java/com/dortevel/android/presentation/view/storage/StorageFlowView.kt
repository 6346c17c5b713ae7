/*
 * Declares the storage screen's view contract: the base filter view plus two storage actions, each
 * of which Moxy delivers once to an attached view.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.presentation.view.filters.BaseFilterFragmentView
import com.dortevel.components.dialog.DialogFieldModel
import moxy.viewstate.strategy.alias.OneExecution

interface StorageFlowView: BaseFilterFragmentView
{
    @OneExecution
    fun openStorageFilter()

    @OneExecution
    fun openStorageSortDialog(selectionId: Int?, sortFields: List<DialogFieldModel>)
}
