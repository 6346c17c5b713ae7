/*
 * Shows a retry screen while the service is unavailable. The retry button asks the presenter to
 * check the service again, and the presenter then calls back into openMainScreen or
 * openWelcomeScreen to leave this screen. The support link moves the user to technical support
 * instead.
 */
package com.dortevel.android.presentation.ui.common

import android.content.Intent
import android.os.Bundle
import com.dortevel.android.databinding.ActivityServiceUnavailableBinding
import com.dortevel.android.presentation.presenter.common.ServiceUnavailablePresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivity
import com.dortevel.android.presentation.view.ServiceUnavailableView
import moxy.ktx.moxyPresenter

class ServiceUnavailableActivity : BaseActivityView(), ServiceUnavailableView {

    private lateinit var binding: ActivityServiceUnavailableBinding

    override val presenter: ServiceUnavailablePresenter by moxyPresenter { ServiceUnavailablePresenter() }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityServiceUnavailableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvInfoSupport.setOnClickListener { openSupport() }
        binding.btnTryToConnection.setOnClickListener { presenter.checkService() }
    }

    override fun openMainScreen() {
        // The screen finishes after the base class opens the main screen, so Back does not return
        // to this error screen.
        super.openMainScreen()
        finish()
    }

    override fun openWelcomeScreen() {
        // NEW_TASK with CLEAR_TASK starts the welcome screen on a fresh, empty task.
        startActivity(Intent(this, WelcomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // finishAndRemoveTask also drops this activity's task from recents.
        finishAndRemoveTask()
    }

    private fun openSupport() {
        startActivity(Intent(this, TechnicalSupportActivity::class.java))
        // Finishing here means leaving support does not come back to this screen.
        finish()
    }
}
