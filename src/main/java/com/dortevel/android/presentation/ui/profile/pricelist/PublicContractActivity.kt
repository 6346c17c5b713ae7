/*
 * Displays a public contract received from PublicContractPresenter as formatted HTML, with an
 * optional publish button. Callers pass through createIntent, whose boolean extra decides whether
 * the button appears. Tapping it hands off to presenter.publishContract, and the presenter then
 * drives the progress dialog and goBack through the view callbacks.
 */
package com.dortevel.android.presentation.ui.profile.pricelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityPublicContractBinding
import com.dortevel.android.presentation.presenter.profile.PublicContractPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.view.profile.PublicContractView
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter

class PublicContractActivity : BaseActivityView(), PublicContractView {

    private lateinit var binding: ActivityPublicContractBinding

    override val presenter: PublicContractPresenter by moxyPresenter { PublicContractPresenter() }

    override fun setupView(savedInstanceState: Bundle?) {
        // The binding is lateinit, so it must exist before any presenter callback such as
        // setupPublicContract touches its views.
        binding = ActivityPublicContractBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarContainer.toolbar.title = getString(R.string.label_public_contract)
        setSupportActionBar(binding.toolbarContainer.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_home)
            setDisplayHomeAsUpEnabled(true)
        }

        // A missing extra defaults to false, which keeps the button hidden.
        binding.btnSave.visibleIf(intent.getBooleanExtra(EXTRA_PUBLISH_BTN_STATUS, false))

        binding.btnSave.setOnClickListener { presenter.publishContract() }
    }

    override fun setupPublicContract(content: String) {
        // The content is interpreted as HTML markup, so tags are rendered as formatting rather
        // than shown as text.
        binding.tvPublicContract.text = Html.fromHtml(content)
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    companion object {
        private const val EXTRA_PUBLISH_BTN_STATUS = "show_publish_btn"

        /**
         * This is the only place that sets the publish flag, so launching the activity without it
         * hides the button.
         */
        fun createIntent(context: Context,showPublishButton: Boolean) : Intent {
            return Intent(context, PublicContractActivity::class.java)
                .putExtra(EXTRA_PUBLISH_BTN_STATUS, showPublishButton)
        }
    }
}
