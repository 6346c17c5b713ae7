/*
 * Moxy view for tag selection: it adds onSuccessLoadTags to the simple search view, and only the
 * latest call is kept for replay.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface TagSelectionView : BaseSimpleSearchView {

    @AddToEndSingle
    fun onSuccessLoadTags(contacts: List<TagEntity>)
}
