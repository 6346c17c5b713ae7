/*
 * Defines the contact-selection screen contract on top of the simple search view. Both calls use
 * AddToEndSingleStrategy, so a reattached view receives only the latest adapter and only the most
 * recent onContactSelected call.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.data.database.workspace.WorkspaceContactEntity
import com.dortevel.android.presentation.adapter.ContactsSelectionAdapter
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface IContactSelectionView : BaseSimpleSearchView{
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupAdapter(adapter: ContactsSelectionAdapter)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onContactSelected(contact: WorkspaceContactEntity, selected: Boolean)
}
