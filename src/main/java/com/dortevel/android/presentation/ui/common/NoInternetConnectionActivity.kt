package com.dortevel.android.presentation.ui.common

import android.content.Intent
import android.os.Bundle
import com.dortevel.android.databinding.ActivityNoInternetConnectionBinding
import com.dortevel.android.presentation.presenter.common.ServiceUnavailablePresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivity
import com.dortevel.android.presentation.view.ServiceUnavailableView
import moxy.ktx.moxyPresenter

/**
 * Shown by the splash screen when there is no connection. Trying again runs the same check as
 * [ServiceUnavailableActivity]: the current user is fetched, and the main screen opens once that
 * succeeds.
 */
class NoInternetConnectionActivity : BaseActivityView(), ServiceUnavailableView {

    private lateinit var binding: ActivityNoInternetConnectionBinding

    override val presenter: ServiceUnavailablePresenter by moxyPresenter { ServiceUnavailablePresenter() }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityNoInternetConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnTryToConnection.setOnClickListener { presenter.checkService() }
        binding.tvContactUs.setOnClickListener {
            startActivity(Intent(this, TechnicalSupportActivity::class.java))
        }
    }

    override fun openMainScreen() {
        super.openMainScreen()
        finish()
    }

    override fun openWelcomeScreen() {
        startActivity(Intent(this, WelcomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
