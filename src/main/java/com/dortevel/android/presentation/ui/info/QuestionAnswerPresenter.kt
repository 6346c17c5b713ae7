/*
 * Supplies the fixed question lists for that screen and tracks which entry is open. One flag, set
 * by initPredefinedData, picks between two hardcoded sets, and every call builds a fresh list with
 * all entries collapsed. A click rebuilds the list, flips the matching entry and pushes the result
 * to the view, so at most one entry is expanded at a time.
 */
package com.dortevel.android.presentation.ui.info

import com.dortevel.android.R
import com.dortevel.android.domain.entities.question.QuestionAnswerModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject

class QuestionAnswerPresenter @Inject constructor() :
    BasePresenter<QuestionAnswerView>() {

    /**
     * Stays true until initPredefinedData sets it, so clicks before that call use the registered
     * set.
     */
    private var isCompanyRegistered = true

    fun initPredefinedData(isCompanyRegistered: Boolean) {
        this.isCompanyRegistered = isCompanyRegistered
        val sourceListQuestions = getSourceListQuestions()
        viewState.updateList(sourceListQuestions)
    }

    /**
     * Works from a new list, not the one on screen. Clicking collapsed id 2 yields a list where
     * only id 2 is expanded, and clicking it again (now isExpand true) yields a list with every
     * entry collapsed.
     */
    fun onClickQuestionItem(questionAnswerModel: QuestionAnswerModel) {
        val list = getSourceListQuestions()
        // If no entry has the clicked id, nothing is flipped and the view still gets the list with
        // every entry closed.
        list.find { item ->
            item.id == questionAnswerModel.id
        }?.isExpand = !questionAnswerModel.isExpand
        viewState.updateList(list)
    }

    /**
     * Returns a new mutable list with new models on each call, so callers may change isExpand
     * without touching lists handed out earlier.
     */
    private fun getSourceListQuestions(): MutableList<QuestionAnswerModel> {
        return if (isCompanyRegistered) {
            getRegisteredCompanyQuestions()
        } else {
            getNotRegisteredCompanyQuestions()
        }
    }

    /**
     * Seven entries with ids 0 to 6 in display order, each pairing a question string resource with
     * an answer string resource and starting collapsed.
     */
    private fun getRegisteredCompanyQuestions(): MutableList<QuestionAnswerModel> {
        return arrayListOf<QuestionAnswerModel>().apply {
            if (this.isEmpty()) {
                add(
                    QuestionAnswerModel(
                        0,
                        R.string.question_apply_company,
                        R.string.answer_apply_company,
                        false
                    )
                )
                add(
                    QuestionAnswerModel(
                        1,
                        R.string.question_company_visible,
                        R.string.answer_company_visible,
                        false
                    )
                )
                add(
                    QuestionAnswerModel(
                        2,
                        R.string.question_access,
                        R.string.answer_access,
                        false
                    )
                )
                add(
                    QuestionAnswerModel(
                        3,
                        R.string.question_already_registered,
                        R.string.answer_already_registered,
                        false
                    )
                )
                add(
                    QuestionAnswerModel(
                        4,
                        R.string.question_not_find_company,
                        R.string.answer_not_find_company,
                        false
                    )
                )
                add(
                    QuestionAnswerModel(
                        5,
                        R.string.question_not_find_country,
                        R.string.answer_not_find_country,
                        false
                    )
                )
                add(
                    QuestionAnswerModel(
                        6,
                        R.string.question_not_found_question,
                        R.string.answer_not_found_question,
                        false
                    )
                )
            }
        }
    }

    /**
     * A single entry with id 0, also starting collapsed.
     */
    private fun getNotRegisteredCompanyQuestions(): MutableList<QuestionAnswerModel> {
        return arrayListOf<QuestionAnswerModel>().apply {
            if (this.isEmpty()) {
                add(
                    QuestionAnswerModel(
                        0,
                        R.string.question_company_already_register,
                        R.string.answer_company_already_register,
                        false
                    )
                )
            }
        }
    }
}
