/*
 * Declares the tag-addition screen's calls on top of the shared search view; each annotation picks
 * its queuing strategy, so only the newest tag list is replayed while navigation and search
 * clearing run once.
 */
package com.dortevel.android.presentation.ui.tasks.tags.create

import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TagAdditionView : BaseSimpleSearchView {
    @AddToEndSingle
    fun onSuccessLoadTags(tags: List<TagEntity>, selectionIds: Set<Int>)

    @OneExecution
    fun goBack()

    @OneExecution
    fun openEditScreen(taskId: Int, tagId: Int)

    @OneExecution
    fun clearSearch()
}
