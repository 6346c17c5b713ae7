/*
 * Shows the screen for editing a workspace company's requisites and acts as a passive Moxy view
 * whose EditRequisitesPresenter holds the state and makes the decisions. The fragment injects its
 * dependencies, hands the navigation arguments to the presenter, then forwards every text change,
 * checkbox toggle and click to it. The presenter answers through the apply* callbacks, which set
 * field visibility, fill values, show field errors, open the date and company pickers, and switch
 * the bottom button between save and join modes. Because the text watchers stay attached, any
 * value the presenter writes into a field is reported back to it as a change.
 */
package com.dortevel.android.presentation.ui.profile.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.R
import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.databinding.FragmentEditRequisitesBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.profile.EditRequisitesPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.workspaces.CompanySelectionDialog
import com.dortevel.android.presentation.view.profile.EditRequisitesView
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.allVisible
import com.dortevel.components.ext.view.allVisibleIf
import com.dortevel.components.ext.view.clearError
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.widget.AlertView
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class EditRequisitesFragment : BaseFragmentView(), EditRequisitesView {

    /**
     * Set by App.appComponent.inject in onCreate. The moxyPresenter lambda reads it when a
     * presenter must be created, so it has to be injected before that happens.
     */
    @Inject lateinit var presenterProvider: Provider<EditRequisitesPresenter>
    override val presenter: EditRequisitesPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Inflated by the delegate (CreateMethod.INFLATE) instead of bound to an existing view, which
     * is why onCreateView can simply return binding.root.
     */
    private val binding: FragmentEditRequisitesBinding by viewBinding(CreateMethod.INFLATE)
    private val args: EditRequisitesFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is set before any superclass
        // lifecycle code can reach the presenter. Reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun setupView(savedInstanceState: Bundle?) {
        // Arguments go to the presenter first, so it knows the workspace and whether this is
        // verification before any listener below can report an input.
        presenter
            .setArgs(
                workspaceId = args.workspaceId,
                isVerification = args.isVerification,
            )

        binding.checkBoxCountryIsNotExists
            .setOnCheckedChangeListener { _, isChecked ->
                presenter.onCountryIsNotExistsChange(isChecked)
            }

        binding.tilCompany.apply {
            // Country changes are reported by name. The company field is not typed into; a tap
            // asks the presenter, which replies with applyShowCompanyDialog.
            setOnCountryChangeListener { countryName ->
                presenter.onCountryChange(countryName)
            }

            editText.setOnClickListener {
                presenter.onCompanyClick()
            }
        }

        // Every text field follows the same pattern: clear that field's error on each edit, then
        // forward the new text. Errors are only set by the applyShow...Error methods, so an error
        // stays until the user edits that field.
        binding.tilRegistrationNumber.editText?.afterTextChanged {
            binding.tilRegistrationNumber.clearError()
            presenter.onRegistrationNumberChanged(it)
        }

        // The presenter answers this click with applyShowDatePicker. The selected date comes back
        // through the callback it passes in.
        binding.tilDateFoundation.editText?.setOnClickListener {
            presenter.onDateFoundationClick()
        }

        binding.tilOwnerFullName.editText?.afterTextChanged {
            binding.tilOwnerFullName.clearError()
            presenter.onCompanyOwnerFullNameChanged(it)
        }

        binding.tilEmployeesCount.editText?.afterTextChanged {
            binding.tilEmployeesCount.clearError()
            presenter.onEmployeesCountChanged(it)
        }

        binding.tilBasedAct.editText?.afterTextChanged {
            binding.tilBasedAct.clearError()
            presenter.onCompanyBaseActChanged(it)
        }

        binding.tilAddress.editText?.afterTextChanged {
            binding.tilAddress.clearError()
            presenter.onAddressChanged(it)
        }

        binding.tilPostAddress.editText?.afterTextChanged {
            binding.tilPostAddress.clearError()
            presenter.onPostAddressChanged(it)
        }

        binding.tilCodeBicSwift.editText?.afterTextChanged {
            binding.tilCodeBicSwift.clearError()
            presenter.onCompanyBicChanged(it)
        }

        binding.tilCodeIban.editText?.afterTextChanged {
            binding.tilCodeIban.clearError()
            presenter.onCompanyIbanChanged(it)
        }

        // This is the initial save listener. applyJoinFlow, applyResetButtonState and
        // applyCompanyIsLiquidated each replace it with their own listener.
        binding.mbSave.setOnClickListener {
            presenter.onSaveClick()
        }
    }

    /**
     * Lists the views made visible for each edit type. Compared with COMPANY_VERIFICATION,
     * UNVERIFIED_COMPANY also shows the country checkbox, VERIFIED_COMPANY leaves out tilCompany,
     * and INDIVIDUAL_ENTREPRENEUR adds tilAddress. Any other type does nothing.
     */
    override fun applyEditType(type: EditRequisitesType) = when (type) {
        EditRequisitesType.COMPANY_VERIFICATION -> allVisible(
            views = arrayOf<View>(
                binding.tilCompany,
                binding.tilEmployeesCount,
                binding.tilOwnerFullName,
                binding.tilBasedAct,
                binding.tilPostAddress,
                binding.tilCodeBicSwift,
                binding.tilCodeIban,
            )
        )

        EditRequisitesType.UNVERIFIED_COMPANY -> allVisible(
            views = arrayOf<View>(
                binding.checkBoxCountryIsNotExists,
                binding.tilCompany,
                binding.tilEmployeesCount,
                binding.tilOwnerFullName,
                binding.tilBasedAct,
                binding.tilPostAddress,
                binding.tilCodeBicSwift,
                binding.tilCodeIban,
            )
        )

        EditRequisitesType.VERIFIED_COMPANY -> allVisible(
            views = arrayOf<View>(
                binding.tilEmployeesCount,
                binding.tilOwnerFullName,
                binding.tilBasedAct,
                binding.tilPostAddress,
                binding.tilCodeBicSwift,
                binding.tilCodeIban,
            )
        )

        EditRequisitesType.INDIVIDUAL_ENTREPRENEUR -> allVisible(
            views = arrayOf<View>(
                binding.tilCompany,
                binding.tilEmployeesCount,
                binding.tilOwnerFullName,
                binding.tilBasedAct,
                binding.tilAddress,
                binding.tilPostAddress,
                binding.tilCodeBicSwift,
                binding.tilCodeIban,
            )
        )

        else -> {}
    }

    override fun applyCheckBoxCountryIsExistsState(isChecked: Boolean) {
        // Setting isChecked in code fires the listener from setupView when the state actually
        // changes. The presenter therefore receives onCountryIsNotExistsChange with this same
        // value.
        binding.checkBoxCountryIsNotExists.isChecked = isChecked
    }

    override fun applyAlertViewVisibleState(isVisible: Boolean) {
        binding.alertViewInfo.visibleIf(isVisible)
    }

    /**
     * Restores the default button: enabled, save label, and a save listener. This undoes both the
     * join mode and the disabled liquidated state.
     */
    override fun applyResetButtonState() {
        binding.mbSave.apply {
            isEnabled = true
            text = getString(R.string.btn_save)
            setOnClickListener {
                presenter.onSaveClick()
            }
        }
    }

    /**
     * With apply true, the six detail fields are hidden, a warning is shown and the button is
     * turned into a join button. With false, the fields are only shown again; the alert text and
     * button stay unchanged until applyResetButtonState is called.
     */
    override fun applyJoinFlow(apply: Boolean) {
        allVisibleIf(
            predicate = !apply,
            views = arrayOf<View>(
                binding.tilEmployeesCount,
                binding.tilOwnerFullName,
                binding.tilBasedAct,
                binding.tilPostAddress,
                binding.tilCodeBicSwift,
                binding.tilCodeIban,
            )
        )
        if (apply) {
            binding.alertViewInfo.apply {
                setAlertType(AlertView.AlertType.WARNING)
                setAlertText(R.string.error_company_already_in_use)
            }
            binding.mbSave.apply {
                text = getString(R.string.btn_join)
                setOnClickListener {
                    presenter.onJoinClick()
                }
            }
        }
    }

    /**
     * Shows the liquidation notice and disables saving. The label and listener are still reset so
     * that a later re-enable starts from the save state.
     */
    override fun applyCompanyIsLiquidated() {
        binding.alertViewInfo.apply {
            setAlertType(AlertView.AlertType.ATTENTION)
            setAlertText(R.string.error_company_liquidated2)
        }
        binding.mbSave.apply {
            isEnabled = false
            text = getString(R.string.btn_save)
            setOnClickListener {
                presenter.onSaveClick()
            }
        }
    }

    override fun applyCountryIsExistsFlow(exists: Boolean) {
        // When exists is true, the country list is limited to CountryEntity.validationCountries
        // and the three manual fields below are hidden. When false, the default list is used minus
        // those same countries, and the fields are shown for manual entry. tilAddress is also in
        // the INDIVIDUAL_ENTREPRENEUR list, so the later of the two calls decides whether it is
        // visible.
        if (exists) {
            binding.tilCompany.setCustomMasterCountries(CountryEntity.validationCountries)
        } else {
            binding.tilCompany.apply {
                setDefaultCountryList()
                setExcludedCountries(CountryEntity.validationCountries)
            }
        }

        allVisibleIf(
            predicate = !exists,
            views = arrayOf<View>(
                binding.tilRegistrationNumber,
                binding.tilDateFoundation,
                binding.tilAddress,
            )
        )
    }

    override fun applyShowCountry(country: String) {
        // The country is selected by its name code, not by a display name.
        binding.tilCompany.setCountryForNameCode(country)
    }

    override fun applyShowCompanyName(companyName: String) {
        // Unlike the fields below, tilCompany has no text watcher, so setting the company name
        // does not echo back to the presenter.
        binding.tilCompany.editText.setText(companyName)
    }

    override fun applyShowRegistrationNumber(registrationNumber: String) {
        // setText fires the field's afterTextChanged listener. The presenter then receives
        // onRegistrationNumberChanged with this value and the field's error is cleared. The same
        // applies to each applyShow setter below.
        binding.tilRegistrationNumber.editText?.setText(registrationNumber)
    }

    override fun applyShowDateFoundation(dateFoundation: String) {
        binding.tilDateFoundation.editText?.setText(dateFoundation)
    }

    override fun applyShowEmployeesCount(employeesCount: String) {
        binding.tilEmployeesCount.editText?.setText(employeesCount)
    }

    override fun applyShowOwnerFullName(ownerFullName: String) {
        binding.tilOwnerFullName.editText?.setText(ownerFullName)
    }

    override fun applyShowBasedAct(basedAct: String) {
        binding.tilBasedAct.editText?.setText(basedAct)
    }

    override fun applyShowAddress(address: String) {
        binding.tilAddress.editText?.setText(address)
    }

    override fun applyShowPostAddress(postAddress: String) {
        binding.tilPostAddress.editText?.setText(postAddress)
    }

    override fun applyShowCodeBicSwift(codeBicSwift: String) {
        binding.tilCodeBicSwift.editText?.setText(codeBicSwift)
    }

    override fun applyShowCodeIban(codeIban: String) {
        binding.tilCodeIban.editText?.setText(codeIban)
    }

    override fun applyShowDatePicker(onSelected: (Int, Int, Int) -> Unit) {
        // The picker is opened on a fresh Calendar instance, and year, month and day are passed to
        // onSelected unchanged.
        Calendar.getInstance().openDatePicker(requireContext()) { year, month, dayOfMonth ->
            onSelected(year, month, dayOfMonth)
        }
    }

    override fun applyShowCompanyDialog(
        countryId: Int,
        isCustomCompany: Boolean
    ) {
        // Validation is always requested, and the chosen company with its provider goes to
        // presenter.onChangeCompany. The dialog is added to childFragmentManager with no tag.
        CompanySelectionDialog
            .createDialog(
                country = countryId,
                hasValidation = true,
                isCustomCompany = isCustomCompany,
            )
            .onCompanySelected { company, provider ->
                presenter.onChangeCompany(company, provider)
            }
            .show(childFragmentManager, null)
    }

    override fun applyShowRegistrationNumberError(error: Int) {
        // error is a string resource id, resolved here. Each applyShow...Error method below works
        // the same way for its own field.
        binding.tilRegistrationNumber.error = getString(error)
    }

    override fun applyShowDateFoundationError(error: Int) {
        binding.tilDateFoundation.error = getString(error)
    }

    override fun applyShowEmployeesCountError(error: Int) {
        binding.tilEmployeesCount.error = getString(error)
    }

    override fun applyShowOwnerFullNameError(error: Int) {
        binding.tilOwnerFullName.error = getString(error)
    }

    override fun applyShowBasedActError(error: Int) {
        binding.tilBasedAct.error = getString(error)
    }

    override fun applyShowAddressError(error: Int) {
        binding.tilAddress.error = getString(error)
    }

    override fun applyShowPostAddressError(error: Int) {
        binding.tilPostAddress.error = getString(error)
    }

    override fun applyShowCodeBicSwiftError(error: Int) {
        binding.tilCodeBicSwift.error = getString(error)
    }

    override fun applyShowCodeIbanError(error: Int) {
        binding.tilCodeIban.error = getString(error)
    }

    override fun applyGoBack() {
        // Returns to the previous destination in the navigation graph.
        findNavController().navigateUp()
    }

    override fun showProgress() {
        // Progress display is delegated to the dialog handling in BaseFragmentView.
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }
}
