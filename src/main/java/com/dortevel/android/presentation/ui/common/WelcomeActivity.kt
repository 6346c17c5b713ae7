/*
 * Shows the start screen with login, sign-up and technical support entries. Login and sign-up taps
 * go to the presenter, which calls back openLoginScreen or openSignUpScreen, while the support
 * screen is started directly for a result. When the support screen returns RESULT_OK, a snackbar
 * confirms that the message was sent.
 */
package com.dortevel.android.presentation.ui.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityWelcomeBinding
import com.dortevel.android.presentation.presenter.WelcomePresenter
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivity
import com.dortevel.android.presentation.view.WelcomeView
import com.dortevel.components.ext.android.newIntent
import com.dortevel.components.ext.graphics.statusBarHeight
import moxy.presenter.InjectPresenter

class WelcomeActivity : BaseActivityView(), WelcomeView {

    @InjectPresenter
    override lateinit var presenter: WelcomePresenter

    private lateinit var binding: ActivityWelcomeBinding

    override fun setupView(savedInstanceState: Bundle?) {

        val binding = ActivityWelcomeBinding.inflate(layoutInflater)
        // The binding is stored in the property so that code outside setupView can reach it after
        // setup.
        this.binding = binding

        setContentView(binding.root)

        binding.tvVersionName.text = "2.8.3"

        (binding.topWhiteSpace.layoutParams as ConstraintLayout.LayoutParams).height =
            statusBarHeight()

        binding.btnLogin.setOnClickListener { presenter.onLoginClick() }
        binding.btnSignUp.setOnClickListener { presenter.onSignUpClick() }
        binding.tvSupportLabelClickable.setOnClickListener {
            // The request code is matched in onActivityResult to tell this result apart from any
            // other.
            startActivityForResult(
                newIntent(TechnicalSupportActivity::class),
                REQUEST_CODE_HELP
            )
        }
    }

    override fun closeAppByDoubleClickOnButtonBack(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed, so that only a successful return from the support screen shows
        // the confirmation.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_HELP) {
            snackBarLong(R.string.technical_support_message_send)
        }
    }

    override fun openLoginScreen() {
        startActivity(newIntent(LoginActivity::class))
        // Finishing removes this screen from the back stack, so pressing back on the login screen
        // does not return here.
        finish()
    }

    override fun openSignUpScreen() {
        // Sign-up opens an external page through whichever app handles ACTION_VIEW, and this
        // screen stays open below it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://promo.example/registration-page")))
    }

    companion object {
        const val REQUEST_CODE_HELP = 1
    }
}
