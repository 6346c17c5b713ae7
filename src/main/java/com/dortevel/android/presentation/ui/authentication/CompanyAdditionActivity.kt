/*
 * Runs the company-addition step of sign-up. It reads its launch extras, builds the presenter from
 * them and forwards each user action to it: country pick, company pick, the verification radio
 * choice and free-text company entry. The presenter answers through the view methods below. These
 * switch the Next button between the "next" and "join" actions, show or clear errors, swap the
 * company input fields and move on to the next screen. The binding must be inflated in setupView
 * before any of those callbacks touch it.
 */
package com.dortevel.android.presentation.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dortevel.android.R
import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.databinding.ActivityCompanyAdditionBinding
import com.dortevel.android.domain.enums.CountryDialogEntryPoint
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.presenter.authentication.CompanyAdditionPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.common.CountrySelectionDialog
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.workspaces.CompanySelectionDialog
import com.dortevel.android.presentation.view.CompanyAdditionView
import com.dortevel.components.ext.android.newIntent
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.disable
import com.dortevel.components.ext.view.enable
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter

class CompanyAdditionActivity : BaseActivityView(), CompanyAdditionView {

    /**
     * Built once by moxyPresenter from the launch extras. A missing intent or missing extra falls
     * back to true, "" and 0, the same defaults createIntent uses.
     */
    override val presenter: CompanyAdditionPresenter by moxyPresenter {
        CompanyAdditionPresenter(
            intent?.getBooleanExtra("can_move_back", true) ?: true,
            intent?.getStringExtra("vat_number") ?: "",
            intent?.getIntExtra("country_id", 0) ?: 0
        )
    }

    /**
     * Assigned in setupView. Any view callback that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCompanyAdditionBinding

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding = ActivityCompanyAdditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupVisibilityFields()
        binding.btnNext.setOnClickListener { presenter.onNextClick() }
        binding.btnSkip.setOnClickListener { presenter.onSkipClick() }
        binding.filCountrySelection.editText?.setOnClickListener { presenter.onCountrySelectionClick() }
        binding.filCompanySelection.editText?.setOnClickListener { presenter.onCompanySelectionClick() }
        // Reports true only when radioButton1 is the checked id. Any other id, including -1 when
        // the group is cleared, reports false.
        binding.radioGroupOptions.setOnCheckedChangeListener { _, checkedId ->
            presenter.onCompanyVerificationChanged(checkedId == binding.radioButton1.id)
        }
        binding.filNotVerifiedCompany.editText?.afterTextChanged {
            presenter.onNotVerifiedCompanyUpdated(it)
        }
        // Next starts disabled. It becomes enabled only through setupCompanyInfo,
        // onUnverifiedComplanyUpdated, showCompanyAlreadyInUseError or a pick in the company
        // dialog.
        binding.btnNext.disable()
    }

    override fun setDefaultCountry(countryEntity: CountryEntity?) {
        // A null country leaves the field empty. A non-null one takes the same path as a manual
        // pick, so the presenter's company is also reset.
        countryEntity?.let(::onCountrySelected)
    }

    /**
     * Rebinding the listener restores the "next" action if showCompanyAlreadyInUseError had
     * switched Next to "join".
     */
    override fun setupCompanyInfo(company: String) {
        binding.tvVatNumberError.gone()
        binding.btnNext.isEnabled = true
        binding.btnNext.text = getString(R.string.btn_next)
        binding.btnNext.setOnClickListener { presenter.onNextClick() }
    }

    override fun onUnverifiedComplanyUpdated(isValid: Boolean) {
        binding.btnNext.isEnabled = isValid
    }

    /**
     * Besides disabling Next, this rebinds it to the "next" action, so a later re-enable never
     * leads to join.
     */
    override fun showCompanySearchError(error: String) {
        binding.btnNext.isEnabled = false
        binding.btnNext.text = getString(R.string.btn_next)
        binding.btnNext.setOnClickListener { presenter.onNextClick() }
        binding.filCompanySelection.error = error
    }

    /**
     * Resets the field, both error displays and the Next action, then tells the presenter no
     * company is chosen.
     */
    override fun clearCompanySearchField() {
        binding.filCompanySelection.editText?.setText("")
        binding.filCompanySelection.error = ""
        binding.tvVatNumberError.setAlertText("")
        binding.tvVatNumberError.gone()
        binding.btnNext.setOnClickListener { presenter.onNextClick() }
        binding.btnNext.text = resources.getString(R.string.btn_next)
        presenter.onCompanySelected(null, null, )
    }

    /**
     * Only this method points Next at onJoinClick. It stays that way until another method rebinds
     * the listener.
     */
    override fun showCompanyAlreadyInUseError() {
        binding.tvVatNumberError.visible()
        val errorFixText = getString(R.string.error_company_already_in_use)
        binding.tvVatNumberError.setAlertText(errorFixText)
        binding.btnNext.isEnabled = true
        binding.btnNext.text = getString(R.string.btn_join)
        binding.btnNext.setOnClickListener { presenter.onJoinClick() }
    }

    override fun showCompanyLiquidatedError() {
        binding.tvVatNumberError.gone()
        binding.filCompanySelection.error = getString(R.string.error_company_liquidated2)
        binding.btnNext.text = getString(R.string.btn_next)
        binding.btnNext.isEnabled = false
    }

    override fun openCountrySelectionDialog(countryId: Int?, isVerified: Boolean) {
        CountrySelectionDialog.createDialog(CountryDialogEntryPoint.REGISTRATION, countryId, isVerified)
            .onCountrySelected { country, _ -> onCountrySelected(country) }
            .show(supportFragmentManager, null)
    }

    /**
     * The presenter learns the country first, and then the company is set to null. Every country
     * change therefore drops the previous company choice.
     */
    private fun onCountrySelected(country: CountryEntity) {
        presenter.onCountrySelected(country)
        presenter.onCompanySelected(null, null)
        binding.filCountrySelection.editText?.setText(country.name ?: "")
    }

    /**
     * On a pick, the title is shown only if non-null. Errors are cleared and Next is enabled and
     * set to "next" before the presenter receives the company and provider.
     */
    override fun openCompanySelectionDialog(countryId: Int, workspaceId: Int) {
        CompanySelectionDialog.createDialog(countryId, true, workspaceId)
            .onCompanySelected { company, provider ->
                company.title?.let {
                    binding.filCompanySelection.editText?.setText(it)
                }
                binding.tvVatNumberError.gone()
                binding.filCompanySelection.error = ""
                binding.btnNext.enable()
                binding.btnNext.text = getString(R.string.btn_next)
                binding.btnNext.setOnClickListener { presenter.onNextClick() }
                presenter.onCompanySelected(company, provider)
            }
            .show(supportFragmentManager, null)
    }

    override fun setupCompanyHint(companyInputHint: Int) {
        binding.filCompanySelection.setHint(companyInputHint)
    }

    /**
     * Each handled screen finishes this activity after starting the next one. Any screen other
     * than these three throws IllegalArgumentException.
     */
    override fun showNextScreen(nextScreen: AuthenticationScreen) {
        when (nextScreen) {
            AuthenticationScreen.TEAM_BUILD -> openTeamBuildSupervisorActivity()
            AuthenticationScreen.SELECT_WORKSPACE -> openWorkspacePickerScreen()
            AuthenticationScreen.MAIN -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden field's layout space, so the two fields can swap
     * without the layout shifting.
     */
    override fun setupIsNeedVerificationCompany(isNeedVerification: Boolean) {
        if (isNeedVerification) {
            binding.filNotVerifiedCompany.visibility = View.VISIBLE
            binding.filCompanySelection.visibility = View.INVISIBLE
        } else {
            binding.filCompanySelection.visibility = View.VISIBLE
            binding.filNotVerifiedCompany.visibility = View.INVISIBLE
        }
    }

    override fun openTeamBuildSupervisorActivity() {
        startActivity(newIntent(TeamBuildActivity::class))
        finish()
    }

    override fun goBack() {
        // Calls the superclass directly and skips the can_move_back check in the override below.
        // The on-screen back button therefore always leaves.
        super.onBackPressed()
    }

    override fun openWorkspacePickerScreen() {
        startActivity(newIntent(WorkspacePickerActivity::class))
        finish()
    }

    override fun onBackPressed() {
        // With can_move_back false the system back press is ignored. A missing extra counts as
        // true.
        if (intent?.getBooleanExtra("can_move_back", true) ?: true) {
            super.onBackPressed()
        }
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    private fun setupVisibilityFields() {
        // Defaults to true. Then the info alert and subtitle show and the back button hides. With
        // false the reverse happens, and Next gets a 16 dp bottom margin.
        val isShowBtnSkip = intent?.getBooleanExtra("is_show_btn_skip", true) ?: true
        binding.alertViewInfo.visibleIf(isShowBtnSkip)
        binding.tvSubtitle.visibleIf(isShowBtnSkip)
        if (!isShowBtnSkip) {
            binding.btnNext.setBottomMargin(dpToPxInt(16))
        }
        binding.back.visibleIf(!isShowBtnSkip)
        binding.back.setOnClickListener { goBack() }
    }

    companion object {

        /**
         * The extra keys written here must match the ones read above. For example,
         * createIntent(ctx, false) sends can_move_back true, vat_number "" and country_id 0.
         */
        fun createIntent(
            context: Context,
            isShowBtnSkip: Boolean,
            canMoveBack: Boolean = true,
            vatNumber: String = "",
            countryId: Int = 0
        ): Intent {
            return Intent(context, CompanyAdditionActivity::class.java)
                .putExtra("is_show_btn_skip", isShowBtnSkip)
                .putExtra("can_move_back", canMoveBack)
                .putExtra("vat_number", vatNumber)
                .putExtra("country_id", countryId)
        }
    }
}
