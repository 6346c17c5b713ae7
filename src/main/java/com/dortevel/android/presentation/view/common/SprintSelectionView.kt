/*
 * Defines the sprint-selection screen contract: the base search-view calls plus one that delivers
 * loaded sprints, keeping only the latest for replay.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface SprintSelectionView : BaseSimpleSearchView {

    @AddToEndSingle
    fun onSuccessLoadContacts(contacts: List<SprintEntity>)
}
