/*
 * Hosts the team-building step of sign-up, where the user may enter a superior's email,
 * subordinate emails shown as removable chips, and a department name. Every edit and click is
 * forwarded to TeamBuildPresenter, which answers through the TeamBuildView callbacks below to
 * toggle fields, enable the continue button, add chips or move on. The presenter comes from an
 * injected Provider, so injection has to run before the base onCreate. Every navigation path
 * finishes this activity, so going back does not return here.
 */
package com.dortevel.android.presentation.ui.authentication

import android.content.res.ColorStateList
import android.os.Bundle
import com.google.android.material.chip.Chip
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityTeamBuildingBinding
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.authentication.TeamBuildPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.view.authentication.TeamBuildView
import com.dortevel.components.ext.android.hideKeyboard
import com.dortevel.components.ext.android.newIntent
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.visibleIf
import android.content.Intent
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class TeamBuildActivity: BaseActivityView(), TeamBuildView {

    @Inject
    lateinit var presenterProvider: Provider<TeamBuildPresenter>

    /**
     * moxyPresenter keeps the presenter across configuration changes and calls presenterProvider
     * only when it has none yet.
     */
    override val presenter: TeamBuildPresenter by moxyPresenter { presenterProvider.get() }

    private lateinit var binding: ActivityTeamBuildingBinding

    /**
     * Every branch reaches the finish() at the end, so a screen not handled here just closes this
     * activity without starting another.
     */
    override fun showNextScreen(nextScreen: AuthenticationScreen) {
        when (nextScreen) {
            AuthenticationScreen.SELECT_WORKSPACE -> {
                openWorkspacePickerScreen()
            }

            AuthenticationScreen.MAIN -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }

            else -> {

            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenterProvider is set before
        // anything in the base class can ask for the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding = ActivityTeamBuildingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The raw superior email goes to the presenter on each change, without trimming.
        binding.textInputEmailSuperior.editText?.afterTextChanged {
            presenter.onEmailSuperiorChanged(it)
        }
        binding.textInputEmailSubordinate.editText?.afterTextChanged {
            if (it.contains(" ")) {
                presenter.addEmailIfValid(it.trim().toString())
            } else
                presenter.onSubordinateEmailChanged(it)
        }
        binding.tiedPosition.afterTextChanged {
            presenter.onDepartmentNameChanged(it)
        }
        binding.tvSkip.setOnClickListener {
            presenter.onSkipClick()
        }
        binding.btnContinue.setOnClickListener {
            // The keyboard and the subordinate field's focus are dropped before the presenter
            // handles the click.
            hideKeyboard(this)
            binding.textInputEmailSubordinate.clearFocus()
            presenter.onNextClick()
        }
    }

    override fun openWorkspacePickerScreen() {
        startActivity(newIntent(WorkspacePickerActivity::class))
        finish()
    }

    override fun snackBarLong(msg: String) {
        // The keyboard is dismissed first so the long snackbar is not shown behind it.
        hideKeyboard(this)
        super.snackBarLong(msg)
    }

    override fun addChip(email: String) {
        val chip = Chip(this)
        chip.text = email
        chip.isClickable = false
        chip.isCheckable = false
        chip.closeIconTint = ColorStateList.valueOf(chip.context.getColor(R.color.black75))
        // Each chip captures its own email, so closing it removes exactly that entry from the
        // group and from the presenter. The presenter is then told a chip was removed.
        chip.setOnCloseIconClickListener {
            binding.chipGroupEmails.removeView(chip)
            presenter.removeEmail(email)
            presenter.onChipRemoved()
        }
        binding.chipGroupEmails.addView(chip)
    }

    override fun addInviter(email: String) {
        // Inviters use the same chip as typed emails, so they can be removed the same way.
        addChip(email)
    }

    override fun clearInputEmails() {
        binding.textInputEmailSubordinate.editText?.setText("")
    }

    override fun switchVisibilitySuperior(visible: Boolean) {
        binding.textInputEmailSuperior.visibleIf(visible)
    }

    override fun changeButtonEnabled(isEnabled: Boolean) {
        binding.btnContinue.isEnabled = isEnabled
    }

    override fun switchVisibilityPositionContainer(visible: Boolean) {
        // The position text is cleared when the field is hidden, so a hidden field keeps no stale
        // value.
        if (!visible)
            binding.tilPosition.editText?.setText(null)
        binding.tilPosition.visibleIf(visible)
    }

    override fun setupEmail(email: String) {
        binding.textInputEmailSubordinate.editText?.let {
            with(it) {
                setText(email)
                if (email.isNotBlank())
                    append(" ")
            }
        }
    }
}
