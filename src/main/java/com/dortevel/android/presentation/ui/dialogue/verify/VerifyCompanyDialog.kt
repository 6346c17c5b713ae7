/*
 * Full-screen dialog where the user picks a country and a company: each interaction is forwarded
 * to a Moxy presenter, and the presenter's decisions are drawn back onto the subtitle, alert and
 * continue button. The presenter comes from an injected provider, so injection must finish before
 * the presenter is first created. The outcome is kept in a flag set by setResultAndDismiss and
 * handed to the caller as a fragment result from the dismiss callback. Picking a company is
 * delegated to a separate selection dialog whose choice is routed back to the presenter.
 */
package com.dortevel.android.presentation.ui.dialogue.verify

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.databinding.DialogVerifyCompanyBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.workspaces.CompanySelectionDialog
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.widget.AlertView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.dialog_verify_company)
class VerifyCompanyDialog : BaseDialogView(), VerifyCompanyView {

    @Inject
    lateinit var presenterProvider: Provider<VerifyCompanyPresenter>

    /**
     * Moxy calls this factory to build the presenter, which reads presenterProvider, so the field
     * has to be injected before then.
     */
    override val presenter: VerifyCompanyPresenter by moxyPresenter {
        presenterProvider.get()
    }

    // Binds to the dialog's root layout inside the fragment view
    private val binding: DialogVerifyCompanyBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogVerifyCompanyBinding.bind(requireView().findViewById(R.id.dialog_verify_company_layout))
    }
    private val args by navArgs<VerifyCompanyDialogArgs>()

    /**
     * Stays false unless setResultAndDismiss(true) runs, so closing through the toolbar reports an
     * unverified company.
     */
    private var isVerify: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because the superclass lifecycle may already set
        // up the presenter, which needs the provider.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Widget_UpserviceComponents_FullscreenDialog)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Set in onStart because the dialog window exists by then; it makes the window fill
            // the full width and height.
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            toolbarContainer.toolbar.run {
                title = getString(R.string.workspace_create_option_2)
                setNavigationIcon(R.drawable.ic_close_white)
                setNavigationOnClickListener { setResultAndDismiss(false) }
            }
            // The subtitle argument is a string resource id, and its text is parsed as HTML.
            textViewSubtitle.text = Html.fromHtml(getString(args.subTitle))
            textInputCompany.run {
                // The default country is set before the change listener is attached, so this first
                // choice is not pushed through it; loadCountry reports it to the presenter
                // instead.
                setCountryForNameCode("BY")
                setOnCountryChangeListener {
                    presenter.onCountryChange(it)
                }
                setCustomMasterCountries(CountryEntity.validationCountries)
            }
            // Tapping the company field asks the presenter to open the company picker rather than
            // editing the text directly.
            textInputCompany.editText.setOnClickListener {
                presenter.onCompanyClick()
            }
            buttonContinue.apply {
                setOnClickListener {
                    presenter.onContinueClick()
                }
            }
            // Reads isVerify only when the dialog is dismissed, so the value set just before
            // dismiss() is the one the caller receives.
            onDismiss {
                setFragmentResult(
                    "event_company_verification",
                    bundleOf("company_is_verify" to isVerify)
                )
            }
        }
    }

    override fun loadCountry() {
        presenter.onCountryChange(binding.textInputCompany.selectedCountry)
    }

    override fun showCountry(countryCode: String) {
        binding.textInputCompany.setCountryForNameCode(countryCode)
    }

    override fun showCompanyName(companyName: String) {
        binding.textInputCompany.editText.setText(companyName)
    }

    override fun resetButtonState() {
        binding.buttonContinue.apply {
            isEnabled = true
            setText(R.string.btn_continue)
        }
    }

    override fun changeButtonState(isEnabled: Boolean) {
        binding.buttonContinue.isEnabled = isEnabled
    }

    override fun showAlertView(show: Boolean) {
        binding.alertViewInfo.visibleIf(show)
    }

    /**
     * Switches to the join path: a warning alert and an enabled button labelled join. Whether the
     * alert is shown is controlled separately by showAlertView.
     */
    override fun showJoinFlow(show: Boolean) {
        binding.apply {
            alertViewInfo.setAlertType(AlertView.AlertType.WARNING)
            alertViewInfo.setAlertText(R.string.error_company_already_in_use)
            buttonContinue.setText(R.string.btn_join)
            buttonContinue.isEnabled = true
        }
    }

    /**
     * A liquidated company gets an attention alert and a disabled continue button, so the flow
     * cannot proceed.
     */
    override fun showCompanyIsLiquidatedFlow(show: Boolean) {
        binding.apply {
            alertViewInfo.setAlertType(AlertView.AlertType.ATTENTION)
            alertViewInfo.setAlertText(R.string.error_company_liquidated2)
            buttonContinue.setText(R.string.btn_continue)
            buttonContinue.isEnabled = false
        }
    }

    override fun openSelectCompanyDialog(countryId: Int) {
        // The picked company and its provider go back to the presenter, which then updates the
        // field through showCompanyName.
        CompanySelectionDialog.createDialog(countryId, true)
            .onCompanySelected { company, provider ->
                presenter.onChangeCompany(company, provider)
            }
            .show(parentFragmentManager, null)
    }

    /**
     * The flag is stored before dismiss() because the dismiss callback publishes it.
     */
    override fun setResultAndDismiss(isVerify: Boolean) {
        this.isVerify = isVerify
        dismiss()
    }
}
