/*
 * Declares the calls a presenter can make on the relation-creation screen: the picker dialogs, the
 * kind selector and back navigation run once via OneExecution, while both relation-kind calls use
 * AddToEndSingle so the latest kind is reapplied to a recreated view.
 */
package com.dortevel.android.presentation.ui.tasks.relations.create

import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface RelationCreateView : BaseView {
    @OneExecution
    fun openContactSelectionDialog(workspaceId: Int)

    @OneExecution
    fun openProjectSelectionDialog(workspaceId: Int)

    @OneExecution
    fun openOrderSelectionDialog(workspaceId: Int)

    @OneExecution
    fun openRelationKindSelector()

    @AddToEndSingle
    fun setupRelationKindSelector(relationKind: RelationKind)

    @AddToEndSingle
    fun onRelationKindSelected(relationKind: RelationKind)

    @OneExecution
    fun goBack()
}
