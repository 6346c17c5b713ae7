/*
 * Screen that shows the address a confirmation email was sent to. The presenter gets the address
 * from the intent and passes it back through setupEmail. The settings flag decides which button
 * shows: back returns a result to the caller, and next is handed to the presenter, which may close
 * the screen through backToConfirmation.
 */
package com.dortevel.android.presentation.ui.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dortevel.android.databinding.ActivityConfirmationEmailInfoBinding
import com.dortevel.android.presentation.presenter.ConfirmationEmailInfoPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.view.ConfirmationEmailInfoView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter

class ConfirmationEmailInfoActivity : BaseActivityView(), ConfirmationEmailInfoView {

    override val presenter by moxyPresenter {
        val email = intent.getStringExtra(ARG_EMAIL).orEmpty()
        ConfirmationEmailInfoPresenter(email)
    }

    private lateinit var binding: ActivityConfirmationEmailInfoBinding

    /**
     * Read from the intent on each access. It is false unless createIntent was given true.
     */
    private val isFromSettings get() = intent.getBooleanExtra(ARG_FINISH_SING_MODE, false)

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityConfirmationEmailInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back is shown only when opened from settings, and next is hidden in that case.
        binding.backButton.visibleIf(isFromSettings)
        binding.backButton.setOnClickListener { backToPreviousScreen() }
        binding.btnNext.setOnClickListener { presenter.onNextClick() }
        if (isFromSettings) binding.btnNext.gone()
    }

    private fun backToPreviousScreen() {
        // RESULT_OK lets an activity that started this one for a result see that the user went
        // back.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setupEmail(email: String) = binding.tvEmail.setText(email)

    override fun backToConfirmation() {
        this.finish()
    }

    companion object {

        private const val ARG_EMAIL = "email"
        /**
         * This is the same key string as in ConfirmationEmailActivity, but here it holds a
         * Boolean.
         */
        private const val ARG_FINISH_SING_MODE = "finish_sign_up_mode"

        fun createIntent(context: Context, email: String, isFromSettings: Boolean = false): Intent {
            return Intent(context, ConfirmationEmailInfoActivity::class.java)
                .putExtra(ARG_EMAIL, email)
                .putExtra(ARG_FINISH_SING_MODE, isFromSettings)
        }
    }
}
