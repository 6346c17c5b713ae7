/*
 * Extends BaseView with one call, updateList, which hands a list of QuestionAnswerModel items to
 * the screen.
 */
package com.dortevel.android.presentation.ui.info

import com.dortevel.android.domain.entities.question.QuestionAnswerModel
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface QuestionAnswerView : BaseView {
    @AddToEndSingle
    fun updateList(source: List<QuestionAnswerModel>)
}
