/*
 * Hosts the question-and-answer screen by injecting a presenter provider, setting up the toolbar
 * and passing the launch flag to the presenter. The presenter answers through updateList. The list
 * adapter is made on the first update and then reused, and each item click goes back to the
 * presenter, which pushes a whole new list.
 */
package com.dortevel.android.presentation.ui.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityQuestionAnswerBinding
import com.dortevel.android.domain.entities.question.QuestionAnswerModel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.info.adapter.QuestionAnswerAdapter
import com.dortevel.components.ext.android.inflater
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class QuestionAnswerActivity : BaseActivityView(), QuestionAnswerView {

    @Inject
    lateinit var presenterProvider: Provider<QuestionAnswerPresenter>
    override val presenter: QuestionAnswerPresenter by moxyPresenter { presenterProvider.get() }

    private lateinit var binding: ActivityQuestionAnswerBinding

    companion object {
        private const val ARGS_REGISTER_COMPANY = "ARGS_REGISTER_COMPANY"
        const val ARGS_REGISTER_COMPANY_DEFAULT = true

        /**
         * The flag picks which question set the presenter shows, and true means the
         * registered-company set.
         */
        fun newIntent(context: Context, withVerification: Boolean): Intent {
            return Intent(context, QuestionAnswerActivity::class.java)
                .putExtra(ARGS_REGISTER_COMPANY, withVerification)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so that presenterProvider is already set when
        // the presenter delegate asks it for an instance.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionAnswerBinding.inflate(inflater)
        setContentView(binding.root)
        binding.toolbarLayout.toolbar.title = getString(R.string.question_answer_title)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        // post puts the elevation change on the main-thread queue, so it runs after onCreate has
        // finished building the layout.
        binding.toolbarLayout.appbarLayout.post {
            binding.toolbarLayout.appbarLayout.translationZ = 20f
        }

        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back_home)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }

        // A missing extra reads as true, which matches the presenter's own default.
        presenter.initPredefinedData(intent.getBooleanExtra(ARGS_REGISTER_COMPANY, true))
    }

    override fun updateList(source: List<QuestionAnswerModel>) {
        // The adapter is built only on the first call, and later calls just hand the new list to
        // it.
        if (binding.rvListQuestionAnswer.adapter == null) {
            binding.rvListQuestionAnswer.adapter =
                QuestionAnswerAdapter(clickQuestion = { questionModel ->
                    presenter.onClickQuestionItem(questionModel)
                })
        }

        (binding.rvListQuestionAnswer.adapter as? QuestionAnswerAdapter)?.submitList(source)
    }

}
