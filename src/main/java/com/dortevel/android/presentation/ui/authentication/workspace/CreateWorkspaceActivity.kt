/*
 * Runs the workspace-creation screen and sends user input to a Moxy presenter, which updates the
 * UI through the CreateWorkspaceView methods. The launching intent carries a country id and a VAT
 * number, and onCreate hands both to the presenter after injection. A radio group switches between
 * two registration types: one shows a company field that opens a company search dialog, the other
 * a free workspace title field. The presenter decides the button label and action, any alert text,
 * and which screen comes next. Each navigation finishes this activity.
 */
package com.dortevel.android.presentation.ui.authentication.workspace

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dortevel.android.R
import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.databinding.ActivityCreateWorkspaceBinding
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.authentication.TeamBuildActivity
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.info.QuestionAnswerActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.workspaces.CompanySelectionDialog
import com.dortevel.components.ext.android.colorCompat
import com.dortevel.components.ext.android.newIntent
import com.dortevel.components.ext.view.invisible
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.widget.AlertView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class CreateWorkspaceActivity : BaseActivityView(), CreateWorkspaceView {

    private lateinit var binding: ActivityCreateWorkspaceBinding

    @Inject
    lateinit var presenterProvider: Provider<CreateWorkspacePresenter>

    /**
     * The presenter comes from the injected provider, so presenterProvider must be filled before
     * the delegate first asks for it.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Falls back to 0 when the extra is absent, the same default that newIntent writes.
     */
    private val countryId by lazy { intent.getIntExtra(KEY_COUNTRY_ID, 0) }
    /**
     * A missing extra becomes an empty string, never null.
     */
    private val vatNumber by lazy { intent.getStringExtra(KEY_VAT_NUMBER).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the provider is set before anything in the base
        // onCreate can create the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after rotation, when Moxy may hand back a
        // retained presenter.
        presenter.setArgs(countryId, vatNumber)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // binding is lateinit and every apply method reads it, so none of them may run before this
        // assignment.
        binding = ActivityCreateWorkspaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init(binding)
    }

    /**
     * Checking a radio button fires the listener set in init only when the selection actually
     * changes, so the presenter receives the type back through changeRegistrationType.
     */
    override fun applyChangeRegistrationType(type: CreateWorkspaceType) {
        when (type) {
            CreateWorkspaceType.WITH_VERIFICATION -> {
                binding.radioGroupOptions.check(binding.radioButton2.id)
                with(binding) {
                    textInputWorkspaceTitle.invisible()
                    textInputCompany.visible()
                }
            }

            CreateWorkspaceType.WITHOUT_VERIFICATION -> {
                binding.radioGroupOptions.check(binding.radioButton1.id)
                with(binding) {
                    textInputCompany.invisible()
                    textInputWorkspaceTitle.visible()
                }
            }

            else -> Unit
        }
    }

    override fun applyShowCompanyName(companyName: String?) {
        binding.textInputCompany.editText.setText(companyName)
    }

    override fun applyShowCountryCode(countryCode: String) {
        binding.textInputCompany.setCountryForNameCode(countryCode)
    }

    /**
     * A null resource id hides the alert and leaves its earlier type and text in place. A non-null
     * id shows the alert with the given type and text.
     */
    override fun applyShowCompanyErrorText(errorResId: Int?, alertType: AlertView.AlertType) {
        binding.alertViewInfo.visibleIf(errorResId != null)
        errorResId?.let {
            binding.alertViewInfo.setAlertType(alertType)
            binding.alertViewInfo.setAlertText(it)
        }
    }

    /**
     * Each call replaces the click listener set in init. After the first call the button runs join
     * when isJoin is true and send otherwise.
     */
    override fun applyChangeButtonNextState(isJoin: Boolean, isEnabled: Boolean) {
        binding.buttonText.text = getString(if (isJoin) R.string.btn_join else R.string.btn_next)
        binding.buttonText.isEnabled = isEnabled
        binding.buttonText.setOnClickListener {
            if (isJoin) presenter.join() else presenter.send()
        }
    }

    override fun applyOpenSearchCompanyDialog(countryId: Int, workspaceId: Int) {
        // The dialog reports the chosen company and its provider back to the presenter. The true
        // flag and workspaceId go straight to createDialog.
        CompanySelectionDialog.createDialog(countryId, true, workspaceId)
            .onCompanySelected { company, provider ->
                presenter.changeCompany(company, provider)
            }
            .show(supportFragmentManager, null)
    }

    override fun applyShowWorkspaceTitle(workspaceTitle: String?) {
        binding.textInputWorkspaceTitle.editText?.setText(workspaceTitle)
    }

    override fun applyShowNextScreen(nextScreen: AuthenticationScreen) {
        // TEAM_BUILD, MAIN and SELECT_WORKSPACE each start their activity and finish this one. Any
        // other screen throws.
        when (nextScreen) {
            AuthenticationScreen.TEAM_BUILD -> openTeamBuildSupervisorActivity()
            AuthenticationScreen.MAIN -> openMainActivity()
            AuthenticationScreen.SELECT_WORKSPACE -> openWorkspacePickerScreen()
            else -> throw IllegalArgumentException()
        }
    }

    override fun applyOpenQuestionAnswer(withVerification: Boolean) {
        startActivity(QuestionAnswerActivity.newIntent(this, withVerification))
    }

    override fun showProgress() = showProgressDialog()

    override fun hideProgress() = hideProgressDialog()

    private fun openTeamBuildSupervisorActivity() {
        val intent = newIntent<TeamBuildActivity>()
        startActivity(intent)
        finish()
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openWorkspacePickerScreen() {
        val intent = newIntent<WorkspacePickerActivity>()
        startActivity(intent)
        finish()
    }

    private fun init(binding: ActivityCreateWorkspaceBinding) {
        with(binding) {
            textInputCompany.hint.setBackgroundColor(colorCompat(R.color.black95))
            // Title edits, country changes, company field taps and FAQ taps each go straight to
            // the presenter. The company field offers only CountryEntity.validationCountries as
            // its master list.
            textInputWorkspaceTitle.editText?.onTextChanged { presenter.changeWorkspaceTitle(it) }
            textInputCompany.setOnCountryChangeListener { presenter.changeCountry(it) }
            textInputCompany.editText.setOnClickListener { presenter.openSearchCompanyDialog() }
            textViewFaq.setOnClickListener { presenter.openQuestionAnswer() }
            textInputCompany.setCustomMasterCountries(CountryEntity.validationCountries)

            // radioButton1 maps to WITHOUT_VERIFICATION and radioButton2 to WITH_VERIFICATION. Any
            // other id, such as -1 after the group is cleared, throws.
            radioGroupOptions.setOnCheckedChangeListener { _, checkedId ->
                val type = when (checkedId) {
                    binding.radioButton1.id -> CreateWorkspaceType.WITHOUT_VERIFICATION
                    binding.radioButton2.id -> CreateWorkspaceType.WITH_VERIFICATION

                    else -> throw IllegalStateException(
                        "Checked ID should be ${binding.radioButton1.id} or ${binding.radioButton2.id}"
                    )
                }
                presenter.changeRegistrationType(type)
            }

            // The button runs send until applyChangeButtonNextState installs its own listener.
            buttonText.setOnClickListener { presenter.send() }
        }
    }

    companion object {
        private const val KEY_COUNTRY_ID = "country_id"
        private const val KEY_VAT_NUMBER = "vat_number"

        /**
         * The defaults match the fallbacks in countryId and vatNumber, so a launch with no
         * arguments reads 0 and an empty string.
         */
        fun newIntent(
            context: Context,
            vatNumber: String = "",
            countryId: Int = 0
        ): Intent =
            Intent(context, CreateWorkspaceActivity::class.java)
                .putExtra(KEY_VAT_NUMBER, vatNumber)
                .putExtra(KEY_COUNTRY_ID, countryId)
    }
}
